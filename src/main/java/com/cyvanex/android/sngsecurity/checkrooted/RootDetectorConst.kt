/*
 * Only stores data. It holds three read-only package-name lists, the su binary paths and risky
 * system property values, all built once when the object is first used. An entry added here
 * reaches every probe that reads the list.
 */
package com.cyvanex.android.sngsecurity.checkrooted

/**
 * Known packages, binary paths and system properties that the root probes look for.
 */
@Suppress("HardCodedStringLiteral")
object RootDetectorConst {

    /**
     * Package names of superuser managers and rooting tools. No package appears in more than one
     * of the three package lists.
     */
    val knownRootAppsPackages = listOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk",
        "com.kingroot.kinguser",
        "com.kingo.root",
        "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )

    /**
     * Package names of ROM managers, licence patchers and app-quarantine tools. They are kept in
     * their exact case, as in the entry ending in InAppBillingService.COIN.
     */
    val knownDangerousAppsPackages = listOf(
        "com.koushikdutta.rommanager",
        "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch",
        "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro",
        "com.android.vending.billing.InAppBillingService.COIN",
        "com.chelpus.luckypatcher"
    )

    /**
     * Package names of apps that hide root or hook into the framework.
     */
    val knownCloakingAppsPackages = listOf(
        "com.devadvance.rootcloak",
        "com.devadvance.rootcloakplus",
        "de.robv.android.xposed.installer",
        "com.saurik.substrate",
        "com.zachspong.temprootremovejb",
        "com.amphoras.hidemyroot",
        "com.amphoras.hidemyrootadfree",
        "com.formyhm.hiderootPremium",
        "com.formyhm.hideroot"
    )

    /**
     * Full paths of the su binary in the places where rooting tools install it.
     */
    val knownSuperuserPaths = listOf(
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/sbin/su",
        "/su/bin/su",
        "/system/bin/su",
        "/system/bin/.ext/.su",
        "/system/bin/failsafe/su",
        "/system/sd/xbin/su",
        "/system/usr/we-need-root/su-backup",
        "/system/xbin/su",
        "/cache/su",
        "/data/su",
        "/dev/su",
        "/system/app/Superuser.apk"
    )

    /**
     * Property name to the value that marks a debuggable or insecure build.
     */
    val dangerousSystemProperties = mapOf(
        "ro.debuggable" to "1",
        "ro.secure" to "0"
    )
}
