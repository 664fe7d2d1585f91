// Stand-in for the ad server's package-channel query (a server that can't be had): it answers
// code 0 with the asked package's installer package name as channel, code 1 when it is not installed.
package com.oppo.mobad.biz.tasks.engine.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import com.oppo.mobad.biz.tasks.entity.h;
import com.oppo.mobad.biz.tasks.entity.i;

public final class c implements com.oppo.mobad.biz.tasks.engine.c {
    private final Context context;

    public c(Context context) {
        this.context = context;
    }

    @Override
    public i a(h request) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(request.a(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new i(1, "");
        }
        String installer = pm.getInstallerPackageName(request.a());
        return new i(0, installer == null ? "" : installer);
    }
}
