package io.synevia.fog_mqtt;

final public class R {
    final public static class string {
        public final static int app_name = 0x7f05003d;
    }
}
