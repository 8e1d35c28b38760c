package logging;

import app.util.j_2;

import app.ssl.h_2;

import logging.b_2;

public final class Logger2 implements b_2.a_2 {
    @Override
    public final void a(String str)
    {
        j_2.l(str, "message");
        // The message goes on unchanged; the remaining arguments are fixed constants.
        h_2.j(h_2.a, str, 0, null, 6, null);
    }
}
