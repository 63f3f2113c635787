#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the committed module R classes, so that the linked resources
carry the ids that those classes (and the code compiled against them) hold, and the list of library
packages that get R classes of their own (every AAR's package, less those whose R class is committed).
Usage: stable-ids.py <src/main/java> <app package> <target/aars> <target>"""
import glob, os, re, sys

src, app, aars, out = sys.argv[1:5]
FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);')
ids, committed = {}, set()
for path in sorted(glob.glob(os.path.join(src, '**', 'R.java'), recursive=True)):
    text = open(path, encoding='utf-8').read()
    pkg = re.search(r'^package ([\w.]+);', text, re.M).group(1)
    committed.add(pkg)
    # the body of each nested class, by brace depth
    for m in re.finditer(r'public static final class (\w+)\s*\{', text):
        kind, depth, i = m.group(1), 1, m.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(text[i], 0)
            i += 1
        if kind == 'styleable':
            continue
        for name, value in FIELD.findall(text[m.end():i]):
            v = int(value, 0)
            key = f'{kind}/{name}'
            if ids.setdefault(key, v) != v:
                print(f'stable-ids: {key} is {ids[key]:#x} in one R class and {v:#x} in {path}; the first stays')
with open(os.path.join(out, 'stable-ids.txt'), 'w') as f:
    for key, v in sorted(ids.items()):
        f.write(f'{app}:{key} = {v:#010x}\n')
packages = set()
for manifest in glob.glob(os.path.join(aars, '*', 'AndroidManifest.xml')):
    m = re.search(r'\spackage="([^"]+)"', open(manifest, encoding='utf-8').read())
    if m and m.group(1) not in committed:
        packages.add(m.group(1))
with open(os.path.join(out, 'aar-packages.txt'), 'w') as f:
    f.write(':'.join(sorted(packages)))
print(f'stable-ids: {len(ids)} ids from {len(committed)} committed R classes, {len(packages)} library packages')
