/*
 * Builds a real git repository in a temporary folder and checks what BranchDetails answers for a
 * commit on two branches and for one on none.
 */
package com.selrelin.bitbucket.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.atlassian.bitbucket.nav.NavBuilder;
import com.atlassian.bitbucket.repository.RepositoryService;
import com.atlassian.bitbucket.scm.git.command.GitCommandBuilderFactory;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BranchDetailsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void answersTheBranchesThatHoldACommit() throws Exception {
        // Main and feature both point at commit one; the tag names a parentless second commit,
        // built from main's tree, that no branch reaches.
        String setup = "git init -b main && git config user.name test && git config user.email test"
                + " && git commit --allow-empty -m one && git branch feature"
                + " && git tag on-no-branch $(git commit-tree -m two main^{tree})";
        // waitFor ensures git has finished before the repository is read; PRJ/repo matches the
        // project and slug queried below.
        new ProcessBuilder("sh", "-c", setup).directory(folder.newFolder("PRJ", "repo")).start().waitFor();
        var details = new BranchDetails(new GitCommandBuilderFactory(),
                new RepositoryService(folder.getRoot()), new NavBuilder("http://localhost"));

        var response = details.getBranchForCommit("PRJ", "repo", "main");

        assertEquals("http://localhost/projects/PRJ/repos/repo/commits", response.getBaseUrl());
        assertEquals(List.of("feature", "main"), response.getBranches());
        assertNull(details.getBranchForCommit("PRJ", "repo", "on-no-branch"));
    }
}
