// Stand-in for Bitbucket Server: serves the plug-in.
package com.atlassian.bitbucket;

import com.atlassian.bitbucket.nav.NavBuilder;
import com.atlassian.bitbucket.repository.RepositoryService;
import com.atlassian.bitbucket.scm.git.command.GitCommandBuilderFactory;
import com.selrelin.bitbucket.rest.BranchDetails;
import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;

import java.io.File;

import org.codehaus.jackson.jaxrs.JacksonJsonProvider;

public class StandInServer {
    /**
     * Unlike Bitbucket Server, this serves only the branch-details resource on localhost, at port
     * args[1], with repositories under folder args[0].
     */
    public static void main(String[] args) throws Exception {
        String baseUrl = "http://localhost:" + args[1];
        var config = new DefaultResourceConfig(JacksonJsonProvider.class);
        config.getFeatures().put(DefaultResourceConfig.FEATURE_DISABLE_WADL, true);
        config.getSingletons().add(new BranchDetails(new GitCommandBuilderFactory(),
                new RepositoryService(new File(args[0])), new NavBuilder(baseUrl)));
        HttpServerFactory.create(baseUrl + "/rest/branch-details/1.0/", config).start();
    }
}
