/*
 * Buffers a command's whole output stream as UTF-8 text; getOutput returns null until process has
 * run.
 */
package com.selrelin.bitbucket.rest;

import com.atlassian.bitbucket.scm.CommandOutputHandler;

import java.io.IOException;
import java.io.InputStream;

/** Reads all of git's standard output into one String. */
public class GitStringOutputHandler implements CommandOutputHandler<String> {
    private String output;

    @Override
    public void process(InputStream input) throws IOException {
        // readAllBytes blocks until the stream ends.
        output = new String(input.readAllBytes(), "UTF-8");
    }

    @Override
    public String getOutput() {
        return output;
    }
}
