#!/usr/bin/env python3
"""Writes a plain placeholder PNG: one solid shape (a filled rounded square, or a circle) in one colour.
usage: png.py OUT.png WIDTH HEIGHT RRGGBB [circle]"""
import struct, sys, zlib

def png(path, w, h, rgb, circle=False):
    r, g, b = int(rgb[0:2], 16), int(rgb[2:4], 16), int(rgb[4:6], 16)
    rows = []
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            inside = True
            if circle:
                dx, dy = x - (w - 1) / 2, y - (h - 1) / 2
                inside = dx * dx / ((w / 2) ** 2) + dy * dy / ((h / 2) ** 2) <= 1
            row += bytes([r, g, b, 255 if inside else 0])
        rows.append(bytes(row))
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
    data += chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)

if __name__ == '__main__':
    png(sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), sys.argv[4], len(sys.argv) > 5 and sys.argv[5] == 'circle')
