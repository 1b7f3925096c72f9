// Stand-in for the host API's repository: its git folder.
package com.atlassian.bitbucket.repository;

import java.io.File;

public class Repository extends File {
    Repository(File folder, String path) {
        super(folder, path);
    }
}
