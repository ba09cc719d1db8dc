#!/usr/bin/env python3
# styleable-lstar.py GENDIR
# framework-res.apk is API 29, so android:lStar (API 31) is dropped from the AAR res before the link.
# androidx.core still reads R.styleable.ColorStateListItem_android_lStar (ColorStateListInflaterCompat):
# put the attr back into each generated ColorStateListItem styleable, with the id Robolectric's
# framework gives it, at its sorted place, and shift the indexes after it.
import os, re, sys
LSTAR = 0x01010647
for dp, dn, fn in os.walk(sys.argv[1]):
    for f in fn:
        if f != 'R.java':
            continue
        p = os.path.join(dp, f)
        s = open(p, encoding='utf-8').read()
        m = re.search(r'(int\[\] ColorStateListItem=\{)([^}]*)(\};)', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        s = s[:m.start(2)] + '\n      ' + ', '.join('0x%08x' % i for i in ids) + '\n    ' + s[m.end(2):]
        def shift(mm):
            n = int(mm.group(2))
            return mm.group(1) + str(n + 1 if n >= pos else n)
        s = re.sub(r'(int ColorStateListItem_\w+=)(\d+)', shift, s)
        s = re.sub(r'(\n(\s*)public static (final )?int ColorStateListItem_android_alpha=\d+;)',
                   lambda mm: mm.group(1) + '\n' + mm.group(2) + 'public static ' + (mm.group(3) or '')
                   + 'int ColorStateListItem_android_lStar=' + str(pos) + ';', s, count=1)
        open(p, 'w', encoding='utf-8').write(s)
