// Stand-in for a host annotation.
package com.atlassian.plugin.spring.scanner.annotation.component;

public @interface BitbucketComponent {
}
