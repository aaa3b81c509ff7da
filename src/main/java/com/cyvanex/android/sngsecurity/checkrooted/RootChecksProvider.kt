/*
 * Builds root-check lambdas: each check type maps to a method on this instance, and the simple or
 * complete set comes from filtering that map by a key set. Checks look up known package names in
 * PackageManager, test whether binary files exist, and run shell commands (getprop, which su).
 * Most failures count as no detection. Nothing runs until a caller invokes the returned lambdas.
 */
package com.cyvanex.android.sngsecurity.checkrooted

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType.BUSY_BOX_BINARY
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType.CLOAKING_APPS
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType.DANGEROUS_APPS
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType.DANGEROUS_SYSTEM_PROPERTIES
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType.ROOT_APPS
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType.SUPER_USER_BINARIES
import com.cyvanex.android.sngsecurity.checkrooted.RootCheckType.SUPER_USER_EXIST
import com.cyvanex.android.sngsecurity.common.IDeviceInfoProvider
import java.io.File
import java.util.Scanner

@Suppress("HardCodedStringLiteral")
class RootChecksProvider(
    private val context: Context,
    private val deviceInfoProvider: IDeviceInfoProvider
) : IRootChecksProvider {

    private val rootApps = RootDetectorConst.knownRootAppsPackages
    private val superUserPaths = RootDetectorConst.knownSuperuserPaths
    private val dangerousApps = RootDetectorConst.knownDangerousAppsPackages
    private val cloakingApps = RootDetectorConst.knownCloakingAppsPackages
    private val dangerousProperties = RootDetectorConst.dangerousSystemProperties

    /**
     * These are bound method references, so each check reads this instance's context and lists
     * when invoked, not when the map is built. filterKeys keeps this map's order, so results
     * follow this order rather than the key set's.
     */
    private val rootChecksMap = mapOf(
        ROOT_APPS to ::areRootAppsPackagesInstalled,
        SUPER_USER_BINARIES to ::areSuperuserBinariesInstalled,
        DANGEROUS_SYSTEM_PROPERTIES to ::haveDangerousSystemProperties,
        DANGEROUS_APPS to ::haveDangerousAppsInstalled,
        SUPER_USER_EXIST to ::doesSuperuserExist,
        CLOAKING_APPS to ::haveCloakingAppsInstalled,
        BUSY_BOX_BINARY to ::isBusyBoxBinaryInstalled
    )

    override fun provideSimplesChecks(): Map<RootCheckType, () -> Boolean> {
        return getChecksToExecute(getSimpleChecksKeys())
    }

    override fun provideCompletesChecks(): Map<RootCheckType, () -> Boolean> {
        return getChecksToExecute(getCompleteChecksKeys())
    }

    private fun getChecksToExecute(checks: Set<RootCheckType>): Map<RootCheckType, () -> Boolean> {
        return rootChecksMap.filterKeys { checks.contains(it) }
    }

    private fun getSimpleChecksKeys() = setOf(
        ROOT_APPS,
        SUPER_USER_BINARIES,
        DANGEROUS_SYSTEM_PROPERTIES,
        DANGEROUS_APPS,
        SUPER_USER_EXIST
    )

    /**
     * Complete is a superset: the five simple keys plus CLOAKING_APPS and BUSY_BOX_BINARY, giving
     * seven checks.
     */
    private fun getCompleteChecksKeys() = getSimpleChecksKeys() + setOf(
        CLOAKING_APPS,
        BUSY_BOX_BINARY
    )

    /**
     * The name is looked up in every directory listed in PATH.
     */
    internal fun isBusyBoxBinaryInstalled() =
        (System.getenv("PATH")?.split(":") ?: emptyList()).any { hasBinaryInstalled(File(it, "busybox").path) }

    internal fun areRootAppsPackagesInstalled() = rootApps.any { isAppPackageInstalled(it) }

    internal fun areSuperuserBinariesInstalled() = superUserPaths.any { hasBinaryInstalled(it) }

    internal fun haveDangerousAppsInstalled() = dangerousApps.any { isAppPackageInstalled(it) }

    internal fun haveCloakingAppsInstalled() = cloakingApps.any { isAppPackageInstalled(it) }

    /**
     * Each getprop output line is tested against every name/value pair, and the value must appear
     * in brackets. For example, a pair with value 1 matches a line containing the name and "[1]".
     * Empty output gives false.
     */
    internal fun haveDangerousSystemProperties(): Boolean {
        val properties = readSystemProperties("getprop")
        return properties.any { line ->
            dangerousProperties.any { (propName, propValue) ->
                line.contains(propName) && line.contains("[$propValue]")
            }
        }
    }

    /**
     * Returns true if `which su` prints any non-blank text or an `su` file exists in any PATH
     * directory. A failed exec only turns off the first test.
     */
    internal fun doesSuperuserExist(): Boolean {
        val foundInPath = try {
            Runtime.getRuntime().exec("which su").inputStream.reader().use { it.readText().isNotBlank() }
        } catch (e: Exception) {
            false
        }

        // A missing PATH gives no directories, so this part is then false.
        val directories = System.getenv("PATH")?.split(":") ?: emptyList()
        val foundInPathDirectories = directories.any { File(it, "su").exists() }

        return foundInPath || foundInPathDirectories
    }

    /**
     * A lookup that returns counts as installed. Only NameNotFoundException maps to false; other
     * exceptions reach the caller. From API 33 the PackageInfoFlags overload is used, below that
     * the int-flags one.
     */
    private fun isAppPackageInstalled(packageName: String) = try {
        with(context.packageManager) {
            if (deviceInfoProvider.osVersion() >= Build.VERSION_CODES.TIRAMISU)
                getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            else getPackageInfo(packageName, 0)
        }
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun hasBinaryInstalled(path: String) = File(path).exists()

    /**
     * Returns the command's stdout split into lines. It returns an empty list if exec or reading
     * throws, including when Scanner.next finds no output.
     */
    private fun readSystemProperties(command: String): List<String> {
        return try {
            val process = Runtime.getRuntime().exec(command)
            try {
                // "\\A" as delimiter reads the whole output in one token
                val output = Scanner(process.inputStream).use { it.useDelimiter("\\A").next() }
                output.split("\n")
            } finally {
                // Destroying in finally ends the process even when reading throws.
                process.destroy()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
