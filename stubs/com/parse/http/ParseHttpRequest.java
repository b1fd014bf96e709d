// Stands in for the Parse SDK's ParseHttpRequest: a request for the HTTP client (nothing sends one
// here; the server replacement runs in process).
package com.parse.http;

public class ParseHttpRequest {
}
