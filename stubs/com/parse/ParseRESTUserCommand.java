// Stands in for the Parse SDK's ParseRESTUserCommand (named by a continuation; no path builds one).
package com.parse;

class ParseRESTUserCommand extends ParseRESTCommand {
}
