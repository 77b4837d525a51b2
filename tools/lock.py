#!/usr/bin/env python3
# usage: tools/lock.py deps/main.txt deps/android deps/test.txt deps/android-test   (files: g:a:v per line)
# Writes <module>/pom.xml = flat closure (Gradle-like: highest version wins, AndroidX groups aligned),
# each dep with its real type (aar/jar), KMP roots and pom-only artifacts dropped, exclusions *:*.
import os, re, subprocess, sys, tempfile
M2 = os.path.expanduser('~/.m2/repository'); V = r'([\w.\-]+)'
ALIGN = ('androidx.compose.', 'androidx.lifecycle', 'androidx.navigation', 'androidx.room', 'androidx.activity',
         'androidx.savedstate', 'androidx.collection', 'androidx.arch.core', 'androidx.sqlite')
NOALIGN = ('material-icons',)  # their last release is 1.7.8; the group moved on
def vkey(v): return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)] + [(0.5, 0, '')]
def dep(g, a, v, t, x=''): return f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>{x}</dependency>'
def bump(m, k, v):
    if vkey(v) > vkey(m.get(k, '0')): m[k] = v
def closure(tops):
    pins = {}
    for _ in range(40):
        dm = ''.join(dep(g, a, v, t) for (g, a), v in pins.items() for t in ('jar', 'aar'))
        with tempfile.TemporaryDirectory() as d:
            open(f'{d}/pom.xml', 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version>'
                f'<dependencyManagement><dependencies>{dm}</dependencies></dependencyManagement><dependencies>'
                + ''.join(dep(g, a, v, 'aar') for g, a, v in tops) + '</dependencies></project>')
            r = subprocess.run(['mvn', '-q', '-B', '-f', f'{d}/pom.xml', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                                '-Dverbose', f'-DoutputFile={d}/t.txt'], capture_output=True, text=True)
            if r.returncode:  # strict ranges [x,x] that disagree: pin the highest, retry
                miss = re.findall(r'No versions available for ' + V + ':' + V + r':\w+:\[' + V, r.stdout)
                if miss:  # a strict range on a KMP root older than the group's top version: align it
                    for g, a, v in miss: bump(pins, (g, a), max([v] + [tv for tg, _, tv in tops if tg == g], key=vkey))
                    continue
                if 'version conflict among' not in r.stdout: sys.exit(r.stdout[-3000:])
                for g, a, v in re.findall(V + ':' + V + r':(?:jar|aar):\[?' + V, r.stdout.split('version conflict among')[1]): bump(pins, (g, a), v)
                continue
            text = open(f'{d}/t.txt').read()
        new = dict(pins)
        for line in text.splitlines()[1:]:
            for g, a, v in re.findall(V + ':' + V + r':(?:aar|jar|bundle|pom):' + V + r':\w+', line):
                for c in [v] + re.findall(r'(?:managed from|conflict with) ' + V, line): bump(new, (g, a), c)
        top = {}
        for (g, a), v in new.items():
            if g.startswith(ALIGN) and not a.startswith(NOALIGN): bump(top, g, v)
        new = {(g, a): v if a.startswith(NOALIGN) else top.get(g, v) for (g, a), v in new.items()}
        if new == pins: return pins
        pins = new
    sys.exit('no fixpoint')
def kind(g, a, v):  # 'aar' | 'jar' | None
    if g.startswith('org.jetbrains.kotlin') and not g.startswith('org.jetbrains.kotlinx'): return None  # app pins stdlib
    f = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(f): sys.exit(f'not on Central: {g}:{a}:{v}; change the deps file')
    p = open(f).read(); m = re.search(r'<packaging>(\w+)</packaging>', p); pk = m.group(1) if m else 'jar'
    if pk == 'pom' or re.search(rf'<artifactId>{re.escape(a)}-(android|jvm)</artifactId>', p): return None  # KMP root
    return 'aar' if pk == 'aar' else 'jar'
tmpl = open(os.path.join(os.path.dirname(__file__), 'deps-module.xml')).read(); done = set(); args = sys.argv[1:]
for f, module in zip(args[::2], args[1::2]):
    pins = closure([tuple(l.strip().split(':')) for l in open(f) if l.strip() and l[0] != '#']); out = []
    for (g, a), v in sorted(pins.items()):
        if (g, a) not in done and (t := kind(g, a, v)):
            out.append('    ' + dep(g, a, v, t, '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'))
        done.add((g, a))
    os.makedirs(module, exist_ok=True)
    open(f'{module}/pom.xml', 'w').write(tmpl.replace('@ARTIFACT@', os.path.basename(module)).replace('@DEPS@', '\n'.join(out)))
    print(module, len(out), 'artifacts')
