// Stands in for the Parse SDK's ParseObjectStore (named by a continuation; no path builds one).
package com.parse;

interface ParseObjectStore {
}
