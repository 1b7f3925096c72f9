// Stand-in for the host API's link builder.
package com.atlassian.bitbucket.nav;

import com.atlassian.bitbucket.repository.Repository;

public class NavBuilder {
    private final String url;

    public NavBuilder(String url) {
        this.url = url;
    }

    public NavBuilder repo(Repository repository) {
        // Takes the project key from the parent folder name, not from the repository's project.
        return new NavBuilder(url + "/projects/" + repository.getParentFile().getName() + "/repos/" + repository.getName());
    }

    public ListCommits commits() {
        return () -> url + "/commits";
    }

    public interface ListCommits {
        String buildAbsolute();
    }
}
