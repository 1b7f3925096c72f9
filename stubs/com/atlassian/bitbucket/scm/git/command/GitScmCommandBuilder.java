// Stand-in for the host API's git command builder.
package com.atlassian.bitbucket.scm.git.command;

import com.atlassian.bitbucket.scm.CommandOutputHandler;

import java.io.File;

public class GitScmCommandBuilder {
    private final ProcessBuilder git = new ProcessBuilder("git");

    GitScmCommandBuilder(File dir) {
        git.directory(dir);
    }

    public GitScmCommandBuilder command(String command) {
        return argument(command);
    }

    public GitScmCommandBuilder argument(String argument) {
        git.command().add(argument);
        return this;
    }

    public <T> GitCommand<T> build(CommandOutputHandler<T> handler) {
        return () -> {
            try {
                // Ignores the exit status, unlike Bitbucket, which by default throws on non-zero
                // exit.
                handler.process(git.start().getInputStream());
                return handler.getOutput();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }
}
