#!/usr/bin/env python3
"""Rewrites excluded-sources.txt so that the build holds every file of src/main/java that compiles.
Starts from the errors of tools/compile-all.sh (its log), leaves out each failing file and every file
that uses one (by ../shared/tools/layers.py's scan), then builds with that list and leaves out what
still fails, until the build compiles.   usage: tools/bring-in.py [compile-all log, default target-all.log]"""
import os, re, subprocess, sys, importlib.util
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
spec = importlib.util.spec_from_file_location('layers', '../shared/tools/layers.py')
layers = importlib.util.module_from_spec(spec); spec.loader.exec_module(layers)
src, pkg_of, decl = layers.load()
g = layers.graph(src, pkg_of, decl)
users = {f: set() for f in g}
for f, ds in g.items():
    for d in ds:
        users[d].add(f)
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?/(?:src|test)-included/)?(\S+?\.(?:kt|java)):')
for dp, _, fn in os.walk('src/test/java'):  # a test of a file that is left out is left out too
    for f in fn:
        rel = os.path.relpath(os.path.join(dp, f), 'src/test/java')
        src.setdefault(rel, ''); users.setdefault(rel, set())
def failing(log):
    out = set()
    for l in open(log, errors='replace'):
        m = ERR.match(l)
        if m and m.group(2) in src:
            out.add(m.group(2))
    return out
def close(bad):
    todo = list(bad)
    while todo:
        for u in users.get(todo.pop(), ()):
            if u not in bad:
                bad.add(u); todo.append(u)
    return bad
REASON = {}
if os.path.exists('excluded-sources.txt'):
    cur = None
    for l in open('excluded-sources.txt'):
        l = l.rstrip('\n')
        if l.startswith('#'):
            cur = l
        elif l and cur and not cur.startswith('# does not compile yet'):
            REASON[l] = cur  # files kept out for a stated reason stay out
def write(bad):
    groups = {}
    for f in sorted(bad):
        groups.setdefault(REASON.get(f, '# does not compile yet, or uses a file that does not (the part issues bring these in)'), []).append(f)
    with open('excluded-sources.txt', 'w') as o:
        for why, fs in sorted(groups.items(), key=lambda x: x[0].startswith('# does not')):
            o.write(why + '\n' + ''.join(f + '\n' for f in fs))
bad = close(failing(sys.argv[1] if len(sys.argv) > 1 else "target-all.log") - set(REASON)) | set(REASON)  # a file left out for a stated reason: its real users show in the build
for rnd in range(30):
    write(bad)
    print(f'round {rnd}: {len(src) - len(bad)} files in, {len(bad)} out', flush=True)
    r = subprocess.run(['mvn', '-B', '-o', 'test-compile'], capture_output=True, text=True)
    open('target/bring-in.log', 'w').write(r.stdout + r.stderr)
    if r.returncode == 0:
        print('build compiles'); break
    new = failing('target/bring-in.log') - bad
    if not new:
        print('build fails, but not in a source file: see target/bring-in.log'); sys.exit(1)
    bad = bad | new  # a user of a failing file fails in the next round
