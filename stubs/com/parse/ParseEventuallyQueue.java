// Stands in for the Parse SDK's ParseEventuallyQueue: commands kept until the network is back.
package com.parse;

abstract class ParseEventuallyQueue {
    boolean connected;
}
