// Stand-in for the host API's output handler.
package com.atlassian.bitbucket.scm;

import java.io.IOException;
import java.io.InputStream;

public interface CommandOutputHandler<T> {
    void process(InputStream input) throws IOException;

    T getOutput();
}
