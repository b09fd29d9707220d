#!/usr/bin/env python3
"""Rewrites the support-library class names in a jar's classes to their androidx names, in place
(what Android's build does with Jetifier): the resource build runs it over each AAR's classes.jar.
Usage: jetify.py classes.jar"""
import struct, sys, zipfile

PREFIXES = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(text):
    for old, new in PREFIXES:
        text = text.replace(old, new)
    return text


def rewrite(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from('>H', data, pos + 1)[0]
            text = rename(data[pos + 3:pos + 3 + length].decode('latin-1')).encode('latin-1')
            out.append(struct.pack('>BH', 1, len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def main(path):
    with zipfile.ZipFile(path) as jar:
        entries = [(info, jar.read(info)) for info in jar.infolist()]
    if not any(name.endswith('.class') and b'android/support/' in data for name, data in
               ((info.filename, data) for info, data in entries)):
        return
    with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as jar:
        for info, data in entries:
            jar.writestr(info, rewrite(data) if info.filename.endswith('.class') else data)


if __name__ == '__main__':
    main(sys.argv[1])
