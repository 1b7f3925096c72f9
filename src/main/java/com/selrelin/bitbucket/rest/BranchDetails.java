/*
 * Serves a JSON GET endpoint that takes a project key, repository slug and commit id, runs git
 * branch with --contains against that repository, and returns the matching branch names with the
 * absolute URL of the repository's commit list. The three platform services arrive through the
 * constructor. Each request resolves the repository first, then builds and runs the git command,
 * then parses its text output.
 */
package com.selrelin.bitbucket.rest;

import com.atlassian.bitbucket.nav.NavBuilder;
import com.atlassian.bitbucket.repository.Repository;
import com.atlassian.bitbucket.repository.RepositoryService;
import com.atlassian.bitbucket.scm.git.command.GitCommand;
import com.atlassian.bitbucket.scm.git.command.GitCommandBuilderFactory;
import com.atlassian.bitbucket.scm.git.command.GitScmCommandBuilder;
import com.atlassian.plugin.spring.scanner.annotation.component.BitbucketComponent;
import com.atlassian.plugin.spring.scanner.annotation.export.ExportAsService;
import com.atlassian.plugin.spring.scanner.annotation.imports.ComponentImport;
import com.selrelin.bitbucket.rest.models.BranchResponse;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

import org.springframework.beans.factory.annotation.Autowired;

@Path("/")
@Produces({MediaType.APPLICATION_JSON})
@ExportAsService
@BitbucketComponent
public class BranchDetails {
    private final GitCommandBuilderFactory _gitCommandBuilderFactory;
    private final RepositoryService _repoService;
    private final NavBuilder _navBuilder;

    @Autowired
    public BranchDetails(@ComponentImport GitCommandBuilderFactory gitCommandBuilderFactory, @ComponentImport RepositoryService repoService, @ComponentImport NavBuilder navBuilder)
    {
        _gitCommandBuilderFactory = gitCommandBuilderFactory;
        _repoService = repoService;
        _navBuilder = navBuilder;
    }

    @GET
    @Path("projects/{projectKey}/repos/{repoSlug}/commits/{guid}/value")
    public BranchResponse getBranchForCommit(@PathParam("projectKey") String projectKey, @PathParam("repoSlug") String repoSlug, @PathParam("guid") String guid)
    {
        // The repository is resolved first because both the navigation path and the git command
        // are built from it; an unknown project or slug ends the request with HTTP 404.
        final Repository repo = _repoService.getBySlug(projectKey, repoSlug);
        if (repo == null)
        {
            throw new WebApplicationException(404);
        }
        NavBuilder.ListCommits listCommits = _navBuilder.repo(repo).commits();

        GitScmCommandBuilder commandBuilder = _gitCommandBuilderFactory.builder(repo).command("branch");
        // The commit id becomes the value of a single argument, so git lists only branches whose
        // history includes that commit.
        commandBuilder = commandBuilder.argument("--contains=" + guid);
        final GitCommand<String> command = commandBuilder.build(new GitStringOutputHandler());

        String strResult = command.call();
        if (strResult != null && ! strResult.isEmpty())
        {
            // Each output line names one branch, and git marks the current branch with a leading
            // asterisk; the asterisk and the padding are stripped, so "* master\n  feature"
            // becomes [master, feature].
            String[] arrBranches = strResult.split("\n");
            List<String> lstBranches = new ArrayList<String>();

            for (String strBranch : arrBranches)
            {
                lstBranches.add(strBranch.replace("*", "").trim());
            }

            return new BranchResponse()
                    .setBaseUrl(listCommits.buildAbsolute())
                    .setBranches(lstBranches);
        }

        // Reached when the command output is null or empty, so no response body is built.
        return null;
    }
}
