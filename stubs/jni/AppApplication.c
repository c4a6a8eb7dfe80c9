/* Stand-in for the cocos2d-x engine's native side (on no registry): AppApplication.nativeOnLowMemory. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_lua_AppApplication_nativeOnLowMemory(JNIEnv *env, jclass clazz) {
    fprintf(stderr, "cocos2d-x engine: low memory\n");
}
