// Stands in for the Parse SDK's ParseRESTQueryCommand (named by a continuation; no path builds one).
package com.parse;

class ParseRESTQueryCommand extends ParseRESTCommand {
}
