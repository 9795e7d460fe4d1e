// Stand-in for GTCmdMessage of the push SDK (com.igexin.sdk.message), which no reachable registry
// serves. The app only names it as a type (the result of a push command, in a callback the
// stand-in never makes), so it carries nothing.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
