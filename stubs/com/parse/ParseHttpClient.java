// Stands in for the Parse SDK's ParseHttpClient: runs an HTTP request (nothing implements it here;
// the server replacement runs in process).
package com.parse;

import com.parse.http.ParseHttpRequest;

interface ParseHttpClient {
    Object execute(ParseHttpRequest request);
}
