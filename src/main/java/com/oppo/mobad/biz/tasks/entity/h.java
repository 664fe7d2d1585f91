/*
 * Mutable request for a package-channel query. Callers fill in device facts, screen size, the
 * target package name and the signing fields through one-letter setters. Readers get back only the
 * model, through d(), and the target package, through a(). Nothing is checked, so unset strings
 * stay null and unset ints stay 0.
 */
package com.oppo.mobad.biz.tasks.entity;

/**
 * 获取应用渠道的请求
 */
public final class h {
    private String model;
    private String osVersion;
    private String operator;
    private String brand;
    private int sdkInt;
    private int screenWidth;
    private int screenHeight;
    /**
     * The package whose channel is asked for; it is the only field that a() exposes to an engine.
     */
    private String downloadPkgName;
    private String pkgName;
    private String imei;
    private String randomStr;
    private String sign;

    public final void d(String model) {
        this.model = model;
    }

    public final String d() {
        return model;
    }

    public final void e(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void f(String operator) {
        this.operator = operator;
    }

    public final void h(String brand) {
        this.brand = brand;
    }

    public final void a(int sdkInt) {
        this.sdkInt = sdkInt;
    }

    public final void b(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final void c(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final void a(String downloadPkgName) {
        this.downloadPkgName = downloadPkgName;
    }

    /** 需要获取渠道的应用包名 */
    public final String a() {
        return downloadPkgName;
    }

    public final void b(String pkgName) {
        this.pkgName = pkgName;
    }

    public final void c(String imei) {
        this.imei = imei;
    }

    public final void g(String randomStr) {
        this.randomStr = randomStr;
    }

    public final void i(String sign) {
        this.sign = sign;
    }
}
