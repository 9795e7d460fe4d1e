// Stand-in for UICheckUpdateCallback of the update-check SDK (com.baidu.autoupdatesdk), which no
// reachable registry serves. Written from this app's callers: told when the check has finished.
package com.baidu.autoupdatesdk;

public interface UICheckUpdateCallback {

    void onCheckComplete();
}
