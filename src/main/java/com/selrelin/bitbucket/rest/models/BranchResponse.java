/*
 * Response body for the branch lookup; Jackson maps baseUrl and branches to JSON keys of the same
 * names, and each setter returns this so calls can chain.
 */
package com.selrelin.bitbucket.rest.models;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class BranchResponse {
    @JsonProperty("baseUrl")
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public BranchResponse setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    @JsonProperty("branches")
    private List<String> branches;

    public List<String> getBranches() {
        return branches;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public BranchResponse setBranches(List<String> branches) {
        this.branches = branches;
        return this;
    }

}
