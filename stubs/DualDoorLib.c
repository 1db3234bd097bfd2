/* Stand-in for the door controller's libDualDoorLib.so: outputs kept in memory, read back on the inputs. */
#include <jni.h>

#define F(t, n, ...) JNIEXPORT t JNICALL Java_com_jallevia_io_jni_DualIOJni_##n(JNIEnv *e, jobject o, ##__VA_ARGS__)
#define M(n, s) (*e)->GetMethodID(e, (*e)->GetObjectClass(e, o), n, s)

static jint opened[8], lock[8], relay[8], buzz[8], count[3];
static jbyte sent[3][256];

static jint send(JNIEnv *e, jobject o, int p, jint n) {
    if (n > 256) n = 256;
    (*e)->GetByteArrayRegion(e, (*e)->CallObjectMethod(e, o, M("getData", "()[B")), 0, n, sent[p]);
    return (*e)->ExceptionCheck(e) ? -1 : (count[p] = n);
}

static jint receive(JNIEnv *e, jobject o, int p) {
    jbyteArray a = (*e)->NewByteArray(e, count[p]);
    (*e)->SetByteArrayRegion(e, a, 0, count[p], sent[p]);
    (*e)->CallVoidMethod(e, o, M("setData", "([B)V"), a);
    (*e)->CallVoidMethod(e, o, M("setLength", "(I)V"), count[p]);
    return count[p];
}

F(void, init) {}
F(jint, DE_1Door_1SETDBG, jint level) { return level; }
F(jint, DE_1Door_1Open, jint d) { opened[d] = 1; return 0; }
F(void, DE_1Door_1Close, jint d) { opened[d] = 0; }
F(void, DE_1Kernel_1SETDBG, jint level1, jint level) {}
F(jint, DE_1Door_1Lock, jint d, jint enable) { lock[d] = enable; return 0; }
F(jint, DE_1Door_1Relay, jint d, jint enable) { relay[d] = enable; return 0; }
F(jint, DE_1Door_1Buzz, jint d, jint enable) { buzz[d] = enable; return 0; }
F(jint, DE_1Door_1Status, jint d) { return opened[d]; }
F(jint, DE_1Open_1Switch_1Status, jint i) { return relay[i]; }
F(jint, DE_1WD0_1In, jint i) { return receive(e, o, 0); }
F(jint, DE_1WD1_1In, jint i) { return receive(e, o, 1); }
F(jint, DE_1WD0_1Out, jint i, jint len) { return send(e, o, 0, len); }
F(jint, DE_1WD1_1Out, jint i, jint len) { return send(e, o, 1, len); }
F(jint, DE_1WD0_1Bit, jint i, jint len) { return len; }
F(jint, DE_1WD1_1Bit, jint i, jint len) { return len; }
F(jint, DE_1RS485, jint i, jint len) { return send(e, o, 2, len) < 0 ? -1 : receive(e, o, 2); }
F(jint, DE_1Case_1Status, jint i) { return lock[i]; }
F(jint, DE_1Buz_1In, jint i) { return buzz[i]; }
F(jint, DE_1Led_1In, jint i) { return opened[i]; }
