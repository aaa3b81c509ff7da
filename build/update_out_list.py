#!/usr/bin/env python3
"""Maintainers' tool, not part of the build: runs `mvn -o compile` from the project's root, puts every
file with a compile error on build/out-list.txt (with the first error as its reason), plus the files
that import or same-package-use the classes of an out file, and repeats until the compile is green.
Usage: python3 build/update_out_list.py [--keep]   (--keep: start from the current list instead of an empty one)."""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
TOPS = ['src/main/java', 'stubs/sdk/java', 'stubs/server/java']


def read_out():
    d = {}
    if os.path.exists('build/out-list.txt'):
        for line in open('build/out-list.txt', encoding='utf-8'):
            if line.strip() and not line.startswith('#'):
                p, _, r = line.rstrip('\n').partition(' # ')
                d[p.strip()] = r
    return d


def write_out(d):
    head = ('# Files still out of the build, one a line: path # reason (the first compile error, or "uses <file>"\n'
            '# where it depends on a file that is out). They are first-commit files, and the Hilt glue written for\n'
            '# those of them that are screens. build/prepare.py leaves these out.\n')
    with open('build/out-list.txt', 'w', encoding='utf-8') as f:
        f.write(head)
        for p in sorted(d):
            f.write('%s # %s\n' % (p, d[p]))


def repo_path(tpath):
    rel = os.path.relpath(tpath, os.path.join(ROOT, 'target/src'))
    for t in TOPS:
        if os.path.exists(os.path.join(t, rel)):
            return os.path.join(t, rel)
    return None


def decls(path):
    t = open(path, encoding='utf-8', errors='replace').read()
    pk = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    pk = pk.group(1) if pk else ''
    names = set(re.findall(r'^(?:[\w@]+\s+)*(?:class|interface|object|enum class|typealias)\s+`?([\w$]+)', t, re.M))
    names |= set(re.findall(r'^(?:[\w@]+\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', t, re.M))
    names |= set(re.findall(r'^(?:[\w@]+\s+)*va[lr]\s+(?:[\w.]+\.)?(\w+)\s*[:=]', t, re.M))
    return pk, names


def all_files():
    out = []
    for t in TOPS:
        for d, _, fs in os.walk(t):
            for f in fs:
                if f.endswith('.kt') or f.endswith('.java'):
                    out.append(os.path.join(d, f))
    return out


def closure(out, files):
    """files that use declarations of out files (by import, or by name in the same package)"""
    pk_of, words, imports, names_of = {}, {}, {}, {}
    files = [f for f in files if os.path.exists(f)]
    for f in files:
        t = open(f, encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
        pk_of[f] = m.group(1) if m else ''
        words[f] = set(re.findall(r'\w+', t))
        imports[f] = set(re.findall(r'^import\s+(?:static\s+)?([\w.]+)', t, re.M))
        names_of[f] = {n for n in decls(f)[1] if n[:1].isupper() and len(n) > 2}
    declared_in = {}
    for f in files:
        for n in names_of[f]:
            declared_in.setdefault((pk_of[f], n), set()).add(f)
    changed = True
    while changed:
        changed = False
        gone = {}
        for f in list(out):
            if f not in pk_of:
                continue
            for n in names_of[f]:
                if all(g in out for g in declared_in[(pk_of[f], n)]):
                    gone[(pk_of[f], n)] = f
        gone_fq = {pk + '.' + n: (pk, n) for pk, n in gone}
        by_pkg = {}
        for pk, n in gone:
            by_pkg.setdefault(pk, set()).add(n)
        for f in files:
            if f in out:
                continue
            hit = None
            for i in imports[f]:
                if i in gone_fq:
                    hit = gone_fq[i]
                    break
            if not hit:
                common = by_pkg.get(pk_of[f], set()) & words[f]
                if common:
                    hit = (pk_of[f], sorted(common)[0])
            if hit:
                out[f] = 'uses %s (%s), which is out' % (hit[1], gone[hit])
                changed = True
    return out


def compile_once(reuse=False):
    if reuse:
        log = open('/tmp/fixpoint-last.log').read()
    else:
        r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
        log = r.stdout + r.stderr
    open('/tmp/fixpoint-last.log', 'w').write(log)
    open('/tmp/fixpoint-round-%d.log' % len(__import__('glob').glob('/tmp/fixpoint-round-*.log')), 'w').write(log)
    errs = {}
    for line in log.splitlines():
        m = re.match(r'\[ERROR\] file://(\S+?):(\d+):(\d+) (.*)', line)
        if not m:
            m = re.match(r'\[ERROR\] (/\S+\.java):\[(\d+),(\d+)\] (.*)', line)
        if m:
            p = repo_path(m.group(1))
            if p and p not in errs:
                errs[p] = '%s:%s %s' % (m.group(2), m.group(3), m.group(4)[:200].replace(' # ', ' '))
    ok = 'BUILD SUCCESS' in log
    return ok, errs, log


if __name__ == '__main__':
    out = read_out() if '--keep' in sys.argv else {}
    files = all_files()
    for rnd in range(30):
        write_out(out)
        ok, errs, log = compile_once(rnd == 0 and '--reuse' in sys.argv)
        print('round %d: ok=%s errors in %d files, out %d' % (rnd, ok, len(errs), len(out)), flush=True)
        if ok:
            break
        if not errs:
            print(log[-3000:])
            break
        out.update(errs)
        n = len(out)
        files = all_files()
        out = {p: r for p, r in out.items() if os.path.exists(p)}
        out = closure(out, files)
        print('  closure added %d' % (len(out) - n), flush=True)
    write_out(out)
