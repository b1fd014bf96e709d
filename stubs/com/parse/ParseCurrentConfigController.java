// Stands in for the Parse SDK's ParseCurrentConfigController (only the statics the app calls).
package com.parse;

class ParseCurrentConfigController {
    Object currentConfig;

    static Object loadCurrentConfig(ParseCurrentConfigController controller) {
        return controller.currentConfig;
    }
}
