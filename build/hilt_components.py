#!/usr/bin/env python3
"""Hilt's root step, for a build where Hilt's own processor does not run (the project's sources
hold the classes it generated). Run from the project's root after the main compile:

    python3 build/hilt_components.py SRC_DIR CLASSES_DIR CLASSPATH   (CLASSPATH may be @FILE)

1. Aggregates, as Hilt's root processor does, what the compiled sources install: every
   *_GeneratedInjector and @Module that carries @InstallIn(XComponent), from SRC_DIR (the sources
   the main compile built).
2. Writes renteto/randstad_candidates/RandstadApplication_HiltComponents.java (the component
   interfaces Hilt writes: SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewC,
   ViewWithFragmentC, ViewModelC, ServiceC) into target/generated-sources/hilt.
3. Compiles it, the Java modules and the @AssistedFactory interfaces with dagger-compiler
   (com.google.dagger:dagger-compiler, resolved into target/dagger-compiler by Maven) into
   CLASSES_DIR: dagger-compiler writes DaggerRandstadApplication_HiltComponents_SingletonC.
   An entry point whose bindings the graph cannot satisfy is left out of its component (named on
   stderr), and the step runs again without it, as the out-list does for files.
"""
import os, re, subprocess, sys

APP_PKG = 'renteto.randstad_candidates'
ROOT_NAME = 'RandstadApplication'
GEN = os.path.join('target', 'generated-sources', 'hilt')
PROCESSOR_DIR = os.path.join('target', 'dagger-compiler')

COMPONENTS = {  # Hilt component -> (generated name, library modules, library entry points, extra supertypes)
    'SingletonComponent': ('SingletonC',
        ['dagger.hilt.android.internal.modules.ApplicationContextModule',
         'dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule',
         'androidx.hilt.work.HiltWrapper_WorkerFactoryModule'],
        ['dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint',
         'dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint',
         'dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint'],
        'dagger.hilt.components.SingletonComponent'),
    'ActivityRetainedComponent': ('ActivityRetainedC',
        ['dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule',
         'dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule'],
        ['dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint',
         'dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint'],
        'dagger.hilt.android.components.ActivityRetainedComponent'),
    'ActivityComponent': ('ActivityC',
        ['dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule',
         'dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule'],
        ['dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint',
         'dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint',
         'dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint',
         'dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint'],
        'dagger.hilt.android.components.ActivityComponent'),
    'ViewModelComponent': ('ViewModelC',
        ['dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule'],
        ['dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint'],
        'dagger.hilt.android.components.ViewModelComponent'),
    'ViewComponent': ('ViewC', [], [], 'dagger.hilt.android.components.ViewComponent'),
    'FragmentComponent': ('FragmentC', [],
        ['dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint',
         'dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint'],
        'dagger.hilt.android.components.FragmentComponent'),
    'ViewWithFragmentComponent': ('ViewWithFragmentC', [], [], 'dagger.hilt.android.components.ViewWithFragmentComponent'),
    'ServiceComponent': ('ServiceC', [], [], 'dagger.hilt.android.components.ServiceComponent'),
}
SCOPES = {'SingletonC': 'javax.inject.Singleton', 'ActivityRetainedC': 'dagger.hilt.android.scopes.ActivityRetainedScoped',
          'ActivityC': 'dagger.hilt.android.scopes.ActivityScoped', 'ViewModelC': 'dagger.hilt.android.scopes.ViewModelScoped',
          'ViewC': 'dagger.hilt.android.scopes.ViewScoped', 'FragmentC': 'dagger.hilt.android.scopes.FragmentScoped',
          'ViewWithFragmentC': 'dagger.hilt.android.scopes.ViewScoped', 'ServiceC': 'dagger.hilt.android.scopes.ServiceScoped'}
CHILDREN = {'SingletonC': ['ActivityRetainedC', 'ServiceC'], 'ActivityRetainedC': ['ActivityC', 'ViewModelC'],
            'ActivityC': ['FragmentC', 'ViewC'], 'FragmentC': ['ViewWithFragmentC']}
BUILDERS = {'ActivityRetainedC': 'ActivityRetainedComponentBuilder', 'ServiceC': 'ServiceComponentBuilder',
            'ActivityC': 'ActivityComponentBuilder', 'ViewModelC': 'ViewModelComponentBuilder', 'ViewC': 'ViewComponentBuilder',
            'FragmentC': 'FragmentComponentBuilder', 'ViewWithFragmentC': 'ViewWithFragmentComponentBuilder'}
INSTALL = re.compile(r'@InstallIn\(\s*(?:[\w.]+\.)?(\w+Component)(?:::class|\.class)\s*\)')


def scan(src_dir):
    """(entry points, modules, java sources for dagger-compiler) installed by the compiled sources"""
    entry, modules, sources = {}, {}, []
    for d, _, fs in os.walk(src_dir):
        for f in sorted(fs):
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8', errors='replace').read()
            if '@AssistedFactory' in s and f.endswith('.java'):
                sources.append(p)
            if '@InstallIn' not in s:
                continue
            m = INSTALL.search(s)
            pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M).group(1)
            name = f.rsplit('.', 1)[0]
            comp = m.group(1) if m else None
            if comp not in COMPONENTS:
                continue
            if name.endswith('_GeneratedInjector') or re.search(r'@EntryPoint\b', s):
                entry[pkg + '.' + name] = comp
            elif re.search(r'@Module\b', s):
                decl = re.search(r'\b(?:class|object|interface)\s+(\w+)', s[m.end():])
                modules[pkg + '.' + decl.group(1)] = comp
                if f.endswith('.java'):
                    sources.append(p)
    return entry, modules, sources


def component_source(entry, modules):
    imports, simple = set(), {}

    def ref(fqn):
        parts = fqn.split('.')
        i = next(k for k, x in enumerate(parts) if x[0].isupper())
        top = '.'.join(parts[:i + 1])
        if simple.setdefault(parts[i], top) != top:
            return fqn
        imports.add(top)
        return '.'.join(parts[i:])

    out = []
    for comp, (c, lib_mods, lib_eps, iface) in COMPONENTS.items():
        mods = [k + 'BuilderModule.class' for k in CHILDREN.get(c, [])]
        mods += [ref(m) + '.class' for m in lib_mods]
        mods += [ref(m) + '.class' for m in sorted(k for k, v in modules.items() if v == comp)]
        supers = [ref(e) for e in sorted(k for k, v in entry.items() if v == comp)]
        supers += [ref(e) for e in lib_eps] + [ref(iface), ref('dagger.hilt.internal.GeneratedComponent')]
        ann = ('  @' + ref('dagger.Component') if c == 'SingletonC' else '  @' + ref('dagger.Subcomponent'))
        ann += '(\n      modules = {\n          ' + ',\n          '.join(mods) + '\n      }\n  )' if mods else ''
        out.append(ann)
        out.append('  @' + ref(SCOPES[c]))
        out.append('  public abstract static class %s implements %s {' % (c, ',\n      '.join(supers)))
        if c in BUILDERS:
            out.append('    @%s.Builder' % ref('dagger.Subcomponent'))
            out.append('    interface Builder extends %s {\n    }' % ref('dagger.hilt.android.internal.builders.' + BUILDERS[c]))
        out.append('  }\n')
    for c in BUILDERS:
        out.append('  @%s(subcomponents = %s.class)' % (ref('dagger.Module'), c))
        out.append('  interface %sBuilderModule {' % c)
        out.append('    @%s\n    %s bind(%s.Builder builder);\n  }\n' % (ref('dagger.Binds'), ref('dagger.hilt.android.internal.builders.' + BUILDERS[c]), c))
    head = ['package %s;' % APP_PKG, '']
    head += ['import %s;' % i for i in sorted(imports) if i.rsplit('.', 1)[0] != APP_PKG]
    head += ['', '/**', ' * The components of %s, as Hilt\'s root processor writes them: each one extends the' % ROOT_NAME,
             ' * injectors and installs the modules that the compiled sources declare for it.', ' */',
             'public final class %s_HiltComponents {' % ROOT_NAME, '  private %s_HiltComponents() {' % ROOT_NAME, '  }', '']
    return '\n'.join(head + out).rstrip() + '\n}\n'


def run_dagger(java, cp, classes):
    proc = os.pathsep.join(os.path.join(PROCESSOR_DIR, j) for j in sorted(os.listdir(PROCESSOR_DIR)) if j.endswith('.jar'))
    gen_out = os.path.join(GEN, 'dagger')
    os.makedirs(gen_out, exist_ok=True)
    cmd = ['javac', '-nowarn', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8',
           '-processorpath', proc, '-Adagger.fastInit=enabled', '-Adagger.formatGeneratedSource=disabled',
           '-cp', classes + os.pathsep + cp, '-d', classes, '-s', gen_out] + java
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def generated_code_errors(log, entry):
    """Entry points whose injection code in the generated component does not compile (a checked-in
    *_MembersInjector or *_Factory that no longer matches its class): the methods holding the errors,
    followed up through their callers to the entry points' inject methods."""
    dagger = os.path.join(GEN, 'dagger', *APP_PKG.split('.'), 'Dagger%s_HiltComponents_SingletonC.java' % ROOT_NAME)
    lines = [int(n) for f, n in re.findall(r'^(\S+\.java):(\d+): error', log, re.M) if f.endswith(os.path.basename(dagger))]
    if not lines or not os.path.exists(dagger):
        return set()
    src = open(dagger).read().split('\n')
    methods = []  # (name, first line, last line), 1-based
    head = re.compile(r'^\s+(?:@\w+\s+)*(?:public|private|protected)\s+(?:static\s+)?(?:final\s+)?[\w.<>?, \[\]]+\s+(\w+)\s*\([^;]*$')
    for i, l in enumerate(src):
        m = head.match(l)
        if not m:
            continue
        depth, j = 0, i
        while j < len(src):
            depth += src[j].count('{') - src[j].count('}')
            if depth <= 0 and '{' in ''.join(src[i:j + 1]):
                break
            j += 1
        methods.append((m.group(1), i + 1, j + 1))
    body = {n: '\n'.join(src[a - 1:b]) for n, a, b in methods}
    todo = {n for n, a, b in methods for x in lines if a <= x <= b}
    seen = set()
    while todo:
        n = todo.pop()
        if n in seen:
            continue
        seen.add(n)
        todo |= {c for c, text in body.items() if c != n and re.search(r'\b%s\(' % re.escape(n), text)}
    simple = {k.rsplit('.', 1)[1][:-len('_GeneratedInjector')]: k for k in entry if k.endswith('_GeneratedInjector')}
    return {simple[n[len('inject'):]] for n in seen if n.startswith('inject') and n[len('inject'):] in simple}


def main():
    src_dir, classes, cp = sys.argv[1], sys.argv[2], sys.argv[3]
    if cp.startswith('@'):
        cp = open(cp[1:]).read().strip()
    entry, modules, sources = scan(src_dir)
    dropped = []
    for attempt in range(30):
        path = os.path.join(GEN, *APP_PKG.split('.'), ROOT_NAME + '_HiltComponents.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(component_source(entry, modules))
        rc, log = run_dagger([path] + sources, cp, classes)
        open(os.path.join(GEN, 'dagger-%d.log' % attempt), 'w').write(log)
        if rc == 0:
            break
        bad = set()
        for e in re.findall(r'([\w.]+_GeneratedInjector)\.inject\w+\(', log):
            for k in entry:
                if k.endswith(e) or k == e:
                    bad.add(k)
        # a Java module that does not compile against the classes (its target is out of the build)
        for f in set(re.findall(r'^(\S+\.java):\d+: error', log, re.M)):
            f = os.path.normpath(f)
            if f in [os.path.normpath(s) for s in sources]:
                sources[:] = [s for s in sources if os.path.normpath(s) != f]
                name = os.path.basename(f)[:-5]
                for k in list(modules):
                    if k.endswith('.' + name):
                        del modules[k]
                bad.add(f)
        bad |= generated_code_errors(log, entry)
        if not bad:
            sys.stderr.write(log)
            sys.exit('hilt: the component does not compile')
        for k in sorted(bad):
            entry.pop(k, None)
            dropped.append(k)
    for k in dropped:
        sys.stderr.write('hilt: left out %s\n' % k)
    print('hilt: %d entry points, %d modules; %d left out' % (len(entry), len(modules), len(dropped)))


if __name__ == '__main__':
    main()
