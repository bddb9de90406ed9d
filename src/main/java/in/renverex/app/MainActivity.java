/*
 * Declares the app's activity with an empty body, so all behavior comes from Capacitor's
 * BridgeActivity.
 */
package in.renverex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
