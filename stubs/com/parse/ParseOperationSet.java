// Stands in for the Parse SDK's ParseOperationSet (named by continuations; no path builds one).
package com.parse;

import java.io.Serializable;

class ParseOperationSet implements Serializable {
}
