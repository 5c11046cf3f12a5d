#!/usr/bin/env python3
"""Grows build-tools/left-out.txt until the app module compiles: runs `mvn -o -pl app compile`, puts each source
file the compiler names in an error on the list with its first error as the reason, and repeats.
usage (from the project's root, after `mvn install -DskipTests` once): python3 build-tools/prune.py [--reset]"""
import os, re, shutil, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build-tools', 'left-out.txt')
GEN = os.path.join(ROOT, 'app', 'target', 'generated-sources', 'app') + '/'
ERR = re.compile(r'^(?:\[ERROR\] |e: (?:file://)?)(/\S+?\.(?:kt|java))(?::\[\d+,\d+\]|:\s*\(\d+, \d+\)|:\d+:\d+)?:? *(.*)$')

def source_of(path):
    rel = path[len(GEN):] if path.startswith(GEN) else None
    if rel is None:
        return os.path.relpath(path, ROOT)
    for base in ['src/main/java'] + sorted('stubs/' + d for d in os.listdir(os.path.join(ROOT, 'stubs'))):
        if os.path.exists(os.path.join(ROOT, base, rel)):
            return os.path.join(base, rel)
    return None

def main():
    lines = open(LIST).read().splitlines()
    if '--reset' in sys.argv:
        lines = [l for l in lines if l.startswith('#') or not l.strip()]
        open(LIST, 'w').write('\n'.join(lines) + '\n')
    for round_ in range(60):
        shutil.rmtree(os.path.join(ROOT, 'app', 'target', 'classes'), ignore_errors=True)  # no stale classes
        r = subprocess.run(['mvn', '-B', '-o', '-q', '-pl', 'app', 'compile'] + [a for a in sys.argv[1:] if a.startswith('-D')], cwd=ROOT, capture_output=True, text=True)
        if r.returncode == 0:
            print('compiles after', round_, 'rounds'); return 0
        found = {}
        for line in r.stdout.splitlines():
            m = ERR.match(line.strip())
            if m:
                src = source_of(m.group(1))
                if src and src not in found:
                    found[src] = re.sub(r'\s+', ' ', m.group(2))[:110]
        listed = {l.split('#')[0].strip() for l in open(LIST).read().splitlines()}
        new = {k: v for k, v in found.items() if k not in listed}
        if not new:
            print(r.stdout[-4000:]); print('no file to leave out; stopping'); return 1
        with open(LIST, 'a') as f:
            for k in sorted(new):
                f.write(f'{k}  # {new[k]}\n')
        print(f'round {round_}: {len(new)} more left out', flush=True)
    return 1

if __name__ == '__main__':
    sys.exit(main())
