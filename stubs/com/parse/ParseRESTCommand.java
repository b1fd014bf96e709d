// Stands in for the Parse SDK's ParseRESTCommand (named by continuations; no path builds one).
package com.parse;

class ParseRESTCommand {
}
