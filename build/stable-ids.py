#!/usr/bin/env python3
"""stable-ids.py SRC PKG: prints aapt2 --stable-ids lines from the project's R pieces under SRC.

Each R piece (R.java with nested classes, or R$type.java) gives the ids the code was built with.
The first value seen for a type/name wins, an id already given to another name is skipped, and each
type keeps the type byte that most of its entries give.
Styleable arrays are not ids and are left out.
"""
import os
import re
import sys

src, pkg = sys.argv[1], sys.argv[2]
pair = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*[;,]')
nested = re.compile(r'static final class (\w+)\s*\{(.*?)\n\s*\}', re.S)
seen, used = {}, set()


def add(rtype, text):
    if rtype == 'styleable':
        return
    for name, value in pair.findall(text):
        rid = int(value, 0)
        if (rtype, name) in seen or rid in used or rid >> 24 != 0x7f:
            continue
        seen[(rtype, name)] = rid
        used.add(rid)


paths = []
for d, _, files in os.walk(src):
    paths += [os.path.join(d, f) for f in files if re.fullmatch(r'R(\$\w+)?\.java', f)]
for path in sorted(paths):
    text = open(path, encoding='utf-8').read()
    m = re.fullmatch(r'R\$(\w+)\.java', os.path.basename(path))
    if m:
        add(m.group(1), text)
    else:
        for cls in nested.finditer(text):
            add(cls.group(1), cls.group(2))
# one type byte per type (aapt2 takes no other): the one most of its entries give
votes = {}
for (rtype, _), rid in seen.items():
    votes.setdefault(rtype, {}).setdefault(rid >> 16, 0)
    votes[rtype][rid >> 16] += 1
byte = {t: max(v, key=v.get) for t, v in votes.items()}
for (rtype, name), rid in sorted(seen.items(), key=lambda kv: kv[1]):
    if rid >> 16 != byte[rtype]:
        continue
    print('%s:%s/%s = 0x%08x' % (pkg, rtype, name, rid))
