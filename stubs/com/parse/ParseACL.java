// Stands in for the Parse SDK's ParseACL (named by a continuation; no path builds one).
package com.parse;

class ParseACL {
}
