// Stand-in for the host API's git builder factory.
package com.atlassian.bitbucket.scm.git.command;

import com.atlassian.bitbucket.repository.Repository;

public class GitCommandBuilderFactory {
    public GitScmCommandBuilder builder(Repository repository) {
        return new GitScmCommandBuilder(repository);
    }
}
