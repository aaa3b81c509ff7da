#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar-files: its classes.jar (and libs/*.jar)
   go into target/classes, so that every compiler and the tests see them; its res/ is fixed for Debian's
   aapt (build/aapt_fixres.py) into target/aar-res.
2. Writes BuildConfig, runs aapt over src/main/AndroidManifest.xml, src/main/res, stubs/sdk/res and the libraries' res:
   target/resources.ap_ (what Robolectric loads) and the one R table; every R class that the code or the
   libraries use is written from it (final ids) and compiled into target/classes.
3. Copies src/main/java, stubs/sdk/java and stubs/server/java, less the files named in build/out-list.txt,
   to target/src, which the Kotlin and Java compilers read.
4. Writes com/android/tools/test_config.properties for Robolectric, and unpacks the test-time AARs.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'es.randstad.empleo'
# packages whose R the project's own code imports: each gets the whole table
PROJECT_R = ['renteto.randstad.components', 'renteto.randstad_candidates', 'com.zalbetia.dxa.core',
             'io.didomi.sdk', 'com.appsflyer', 'butterknife']


# what the Android build writes as BuildConfig: the release build of the pro/HMS flavour that the
# checked-in Hilt factories were generated for (module app_proHmsRelease), version as in the manifest
BUILD_CONFIG = """/* Written by build/prepare.py. */
package %s;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "es.randstad.empleo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "proHms";
  public static final int VERSION_CODE = 274;
  public static final String VERSION_NAME = "5.9.6";
}
"""


def sh(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def stamp_ok(name, key):
    p = os.path.join(T, '.stamp-' + name)
    return os.path.exists(p) and open(p).read() == key


def stamp_set(name, key):
    open(os.path.join(T, '.stamp-' + name), 'w').write(key)


def digest(paths):
    h = hashlib.sha1()
    for top in paths:
        for d, _, fs in sorted(os.walk(top)) if os.path.isdir(top) else [('', [], [top] if os.path.exists(top) else [])]:
            for f in sorted(fs):
                p = os.path.join(d, f)
                h.update(p.encode())
                h.update(open(p, 'rb').read())
    return h.hexdigest()


def unpack_aars():
    files = sorted(os.listdir(os.path.join(T, 'aar-files')))
    libs = []
    key = ','.join(files)
    for f in files:
        name = f[:-4]
        d = os.path.join(T, 'aar', name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(T, 'aar-files', f)) as z:
                z.extractall(d)
        man = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', man).group(1)
        libs.append((pkg, d))
    if not stamp_ok('classes', key):
        shutil.rmtree(os.path.join(T, 'classes'), ignore_errors=True)
        os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
        shutil.rmtree(os.path.join(T, 'r-classes'), ignore_errors=True)
        if os.path.exists(os.path.join(T, '.stamp-res')):
            os.remove(os.path.join(T, '.stamp-res'))
        for _, d in libs:
            jars = [os.path.join(d, 'classes.jar')]
            if os.path.isdir(os.path.join(d, 'libs')):
                jars += [os.path.join(d, 'libs', j) for j in os.listdir(os.path.join(d, 'libs')) if j.endswith('.jar')]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for n in z.namelist():
                            if n.endswith('.class') or n.startswith('META-INF/') and n.endswith('.kotlin_module'):
                                z.extract(n, os.path.join(T, 'classes'))
        open(os.path.join(T, 'classes-aar.list'), 'w').write('\n'.join(files_under(os.path.join(T, 'classes'))))
        stamp_set('classes', key)
    return libs


def r_java(pkg, entries):
    """entries: list of (type, name, javatype, value) in R.txt order"""
    out = ['/* Written by build/prepare.py from aapt\'s table. */', 'package %s;' % pkg, '', 'public final class R {']
    bytype = {}
    for t, n, jt, v in entries:
        bytype.setdefault(t, []).append((n, jt, v))
    for t in sorted(bytype):
        out.append('  public static final class %s {' % t)
        for n, jt, v in bytype[t]:
            if jt == 'int[]':
                out.append('    public static final int[] %s = %s;' % (n, v))
            else:
                out.append('    public static final int %s = %s;' % (n, v))
        out.append('  }')
    out.append('}')
    return '\n'.join(out) + '\n'


def read_rtxt(path):
    ents = []
    for line in open(path, encoding='utf-8'):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
        if m:
            ents.append((m.group(2), m.group(3), m.group(1), m.group(4)))
    return ents


# Framework attributes newer than aapt's framework-res, which build/aapt_fixres.py drops from the libraries'
# res; the libraries' code still reads them through their styleables, so their R classes get them back.
DROPPED_ATTRS = {'lStar': 0x0101064f}


def restore_dropped_attrs(table, libs):
    wanted = set()
    for _, d in libs:
        if os.path.exists(os.path.join(d, 'R.txt')):
            for t, n, jt, _ in read_rtxt(os.path.join(d, 'R.txt')):
                for a in DROPPED_ATTRS:
                    if t == 'styleable' and jt == 'int' and n.endswith('_android_' + a):
                        wanted.add((n[:-len('_android_' + a)], a))
    out, i = [], 0
    while i < len(table):
        t, n, jt, v = table[i]
        members = []
        if t == 'styleable' and jt == 'int[]':
            j = i + 1
            while j < len(table) and table[j][0] == 'styleable' and table[j][2] == 'int':
                members.append(table[j])
                j += 1
            attrs = [a for st, a in wanted if st == n]
            if attrs:
                old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', v)]
                new = sorted(set(old) | {DROPPED_ATTRS[a] for a in attrs})
                v = '{ %s }' % ', '.join('0x%08x' % x for x in new)
                members = [(mt, mn, mjt, str(new.index(old[int(mv)]))) for mt, mn, mjt, mv in members]
                members += [('styleable', '%s_android_%s' % (n, a), 'int', str(new.index(DROPPED_ATTRS[a]))) for a in attrs]
            out.append((t, n, jt, v))
            out += members
            i = j
        else:
            out.append(table[i])
            i += 1
    return out


def resources(libs):
    sys.path.insert(0, os.path.join(ROOT, 'build'))
    import aapt_fixres
    res_libs = [(p, d) for p, d in libs if os.path.isdir(os.path.join(d, 'res'))]
    own = [os.path.join(ROOT, 'src/main/res'), os.path.join(ROOT, 'stubs/sdk/res')]
    own = [d for d in own if os.path.isdir(d)]
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    assets = os.path.join(ROOT, 'src/main/assets')
    key = digest(own + [manifest, assets, os.path.join(ROOT, 'build')]) + ','.join(d for _, d in res_libs)
    if stamp_ok('res', key):
        return
    fixed = os.path.join(T, 'aar-res')
    aapt_fixres.fix_all(res_libs, fixed)
    gen = os.path.join(T, 'r-src')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_'), '-J', gen, '--output-text-symbols', gen]
    for d in own:
        cmd += ['-S', d]
    for _, d in res_libs:
        cmd += ['-S', os.path.join(fixed, os.path.basename(d), 'res')]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    sh(*cmd)
    table = restore_dropped_attrs(read_rtxt(os.path.join(gen, 'R.txt')), res_libs)
    index = {(t, n): (t, n, jt, v) for t, n, jt, v in table}
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    src = open(app_r, encoding='utf-8').read()
    done = {APP_PACKAGE}
    for pkg in PROJECT_R:
        p = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w', encoding='utf-8').write(src.replace('package %s;' % APP_PACKAGE, 'package %s;' % pkg, 1))
        done.add(pkg)
    for pkg, d in res_libs:
        if pkg in done or not os.path.exists(os.path.join(d, 'R.txt')):
            continue
        ents = [index[(t, n)] for t, n, _, _ in read_rtxt(os.path.join(d, 'R.txt')) if (t, n) in index]
        p = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w', encoding='utf-8').write(r_java(pkg, ents))
        done.add(pkg)
    for pkg in [APP_PACKAGE, 'renteto.randstad_candidates']:
        p = os.path.join(gen, *pkg.split('.'), 'BuildConfig.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write(BUILD_CONFIG % pkg)
    srcs = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    open(os.path.join(T, 'r-src.list'), 'w').write('\n'.join(srcs))
    javac = os.path.join(os.environ.get('JAVA_HOME', ''), 'bin', 'javac')
    rcls = os.path.join(T, 'r-classes')
    shutil.rmtree(rcls, ignore_errors=True)
    sh(javac if os.path.exists(javac) else 'javac', '-nowarn', '-J-Xmx2g', '--release', '17', '-d', rcls,
       '@' + os.path.join(T, 'r-src.list'))
    shutil.copytree(rcls, os.path.join(T, 'classes'), dirs_exist_ok=True)
    stamp_set('res', key)


def files_under(top):
    return [os.path.relpath(os.path.join(d, f), top) for d, _, fs in os.walk(top) for f in fs]


def clean_classes():
    """target/classes holds the libraries' classes and the R classes; what an earlier compile left
    there goes, so that a file now out of the build leaves no class behind for the others to see."""
    keep = set(open(os.path.join(T, 'classes-aar.list')).read().split('\n'))
    keep |= set(files_under(os.path.join(T, 'r-classes')))
    top = os.path.join(T, 'classes')
    for rel in files_under(top):
        if rel not in keep:
            os.remove(os.path.join(top, rel))


def out_list():
    out = set()
    p = os.path.join(ROOT, 'build/out-list.txt')
    for line in open(p, encoding='utf-8'):
        line = line.split(' # ')[0].strip()
        if line and not line.startswith('#'):
            out.add(line)
    return out


def copy_sources():
    dst = os.path.join(T, 'src')
    shutil.rmtree(dst, ignore_errors=True)
    out = out_list()
    for top in ['src/main/java', 'stubs/sdk/java', 'stubs/server/java']:
        base = os.path.join(ROOT, top)
        for d, _, fs in os.walk(base):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if rel in out or not (f.endswith('.kt') or f.endswith('.java')):
                    continue
                to = os.path.join(dst, os.path.relpath(os.path.join(d, f), base))
                os.makedirs(os.path.dirname(to), exist_ok=True)
                shutil.copy2(os.path.join(d, f), to)


def test_aars():
    """the AARs that Robolectric needs at test time: their classes go into target/test-classes"""
    d = os.path.join(T, 'test-aar-files')
    for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        with zipfile.ZipFile(os.path.join(d, f)) as z, zipfile.ZipFile(z.open('classes.jar')) as j:
            j.extractall(os.path.join(T, 'test-classes'))


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROOT, 'src/main/assets'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    libs = unpack_aars()
    resources(libs)
    clean_classes()
    copy_sources()
    test_aars()
    test_config()
