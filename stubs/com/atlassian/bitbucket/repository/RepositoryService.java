// Stand-in for the host API's repository service.
package com.atlassian.bitbucket.repository;

import java.io.File;

public class RepositoryService {
    private final File folder;

    public RepositoryService(File folder) {
        this.folder = folder;
    }

    public Repository getBySlug(String projectKey, String slug) {
        Repository repository = new Repository(folder, projectKey + "/" + slug);
        return repository.exists() ? repository : null;
    }
}
