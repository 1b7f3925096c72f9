// Stand-in for the host API's git command.
package com.atlassian.bitbucket.scm.git.command;

public interface GitCommand<T> {
    T call();
}
