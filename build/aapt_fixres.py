"""Copies the libraries' res dirs into a form that Debian's aapt (v1, framework 29) accepts.
Adapted from the worked example in the project's shared notes. fix_all(libs, out): libs is a list of
(package, dir holding res/ and R.txt); each is written to out/<basename of dir>/res.
Edits (values*/ only unless noted): strip comments; <id name> -> <item type="id">; expand @macro/ refs
(all files) and drop <macro>; <dimen>N%</dimen> -> <item type="dimen">; drop <overlayable>,
<staging-public-group>; in declare-styleable drop duplicate attrs and the format of android:* attrs;
add every 'int id' of the AAR's R.txt as <item type="id"> (forward @id/ references).
For framework 29: folders qualified -v30 and newer are left out, and android:lStar (API 31) is dropped."""
import os, re, shutil

NEWER = re.compile(r'-v(\d+)(?:-|$)')


def fix_all(entries, out_root):
    macros = {}
    for pkg, d in entries:
        for root, _, files in os.walk(os.path.join(d, 'res')):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    t = open(os.path.join(root, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
                        macros[m.group(1)] = m.group(2).strip()

    def expand(t):
        for _ in range(5):
            t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if t2 == t:
                break
            t = t2
        return t

    def dedupe(m):
        seen = set()
        out = []
        for am in re.finditer(r'\s*<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            n = re.search(r'name="([^"]+)"', am.group(0)).group(1)
            if n in seen:
                continue
            seen.add(n)
            a = am.group(0)
            if n.startswith('android:'):
                a = re.sub(r'<attr\b.*', '<attr name="%s"/>' % n, a, flags=re.S)
            out.append(a)
        return m.group(1) + ''.join(out) + m.group(3)

    for pkg, d in entries:
        dst = os.path.join(out_root, os.path.basename(d.rstrip('/')))
        if os.path.exists(dst):
            shutil.rmtree(dst)
        shutil.copytree(os.path.join(d, 'res'), os.path.join(dst, 'res'))
        for sub in os.listdir(os.path.join(dst, 'res')):
            m = NEWER.search(sub)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(dst, 'res', sub))
        for root, _, files in os.walk(os.path.join(dst, 'res')):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(root, f)
                t = open(p, encoding='utf-8').read()
                o = t
                t = expand(t)
                t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
                if os.path.basename(root).startswith('values'):
                    t = re.sub(r'<!--.*?-->', '', t, flags=re.S)
                    t = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', t)
                    t = re.sub(r'<id (name="[^"]+")\s*>\s*</id>', r'<item type="id" \1/>', t)
                    t = re.sub(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
                    t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
                    t = re.sub(r'\s*<overlayable\b.*?</overlayable>', '', t, flags=re.S)
                    t = re.sub(r'\s*<staging-public-group\b.*?</staging-public-group>', '', t, flags=re.S)
                    t = re.sub(r'\s*<item name="android:lStar"[^>]*>.*?</item>', '', t, flags=re.S)
                    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
                    t = re.sub(r'(<declare-styleable[^>]*>)(.*?)(\s*</declare-styleable>)', dedupe, t, flags=re.S)
                if t != o:
                    open(p, 'w', encoding='utf-8').write(t)
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt):
            ids = sorted({l.split()[2] for l in open(rtxt) if l.startswith('int id ')})
            if ids:
                os.makedirs(os.path.join(dst, 'res', 'values'), exist_ok=True)
                with open(os.path.join(dst, 'res', 'values', 'zz_ids_from_rtxt.xml'), 'w') as fh:
                    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
                    for i in ids:
                        fh.write('  <item type="id" name="%s"/>\n' % i)
                    fh.write('</resources>\n')
