#!/usr/bin/env python3
"""Rewrite support-library class references (android/support/...) to their AndroidX names in .class files.

Some AARs on Maven Central (SmartRefreshLayout 2.x) are built against the old support library; Android
Studio runs Jetifier on them. This does the same for the class names they use: every CONSTANT_Utf8 entry
of each class file under the given folders is rewritten (names, descriptors, signatures).
Usage: jetify.py DIR...
"""
import os
import re
import struct
import sys

MAP = {
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
NAME = re.compile(rb'android/support/[A-Za-z0-9_/]+')


def repl(m):
    name = m.group(0).decode()
    if name.startswith('android/support/annotation/'):
        return ('androidx/annotation/' + name[len('android/support/annotation/'):]).encode()
    return MAP.get(name, name).encode()


def rewrite(data):
    if b'android/support/' not in data:
        return None
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, idx, changed = 10, 1, False
    while idx < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length]
            t = NAME.sub(repl, s)
            changed |= t != s
            out += bytes([1]) + struct.pack('>H', len(t)) + t
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                idx += 1
        idx += 1
    if not changed:
        return None
    out += data[i:]
    return bytes(out)


def main(dirs):
    n = 0
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.class'):
                    p = os.path.join(root, f)
                    with open(p, 'rb') as fh:
                        new = rewrite(fh.read())
                    if new is not None:
                        with open(p, 'wb') as fh:
                            fh.write(new)
                        n += 1
    print('jetify: %d class files rewritten' % n)


if __name__ == '__main__':
    main(sys.argv[1:])
