/*
 * Stand-in for the native library i4admjni, which talked to licence servers on the network and
 * can't be had. Each JNI function only forwards to the static method of the same name in the Java
 * class Stub<Class> (stubs/java), with the receiver first and the same arguments, and returns its
 * result. A Java exception thrown there stays pending and so reaches the caller unchanged.
 */
#include <jni.h>

/* Finds the static method once per JNI function and keeps it. */
static jmethodID stub_method(JNIEnv *env, jclass *cls, jmethodID *mid,
                             const char *cname, const char *name, const char *sig)
{
    if (*mid == NULL) {
        jclass c = (*env)->FindClass(env, cname);
        if (c == NULL)
            return NULL;
        *cls = (*env)->NewGlobalRef(env, c);
        *mid = (*env)->GetStaticMethodID(env, *cls, name, sig);
    }
    return *mid;
}

#define LOOKUP(cname, name, sig) \
    static jclass cls; static jmethodID mid; \
    if (stub_method(env, &cls, &mid, cname, name, sig) == NULL)

#define FORWARD_VOID(cname, name, sig, ...) \
    LOOKUP(cname, name, sig) return; \
    (*env)->CallStaticVoidMethod(env, cls, mid, ##__VA_ARGS__)
#define FORWARD_BOOLEAN(cname, name, sig, ...) \
    LOOKUP(cname, name, sig) return JNI_FALSE; \
    return (*env)->CallStaticBooleanMethod(env, cls, mid, ##__VA_ARGS__)
#define FORWARD_INT(cname, name, sig, ...) \
    LOOKUP(cname, name, sig) return 0; \
    return (*env)->CallStaticIntMethod(env, cls, mid, ##__VA_ARGS__)
#define FORWARD_LONG(cname, name, sig, ...) \
    LOOKUP(cname, name, sig) return 0; \
    return (*env)->CallStaticLongMethod(env, cls, mid, ##__VA_ARGS__)
#define FORWARD_FLOAT(cname, name, sig, ...) \
    LOOKUP(cname, name, sig) return 0; \
    return (*env)->CallStaticFloatMethod(env, cls, mid, ##__VA_ARGS__)
#define FORWARD_OBJECT(cname, name, sig, ...) \
    LOOKUP(cname, name, sig) return NULL; \
    return (*env)->CallStaticObjectMethod(env, cls, mid, ##__VA_ARGS__)

JNIEXPORT void JNICALL Java_ADMJAuthoriz_modifyAuth(JNIEnv *env, jobject self, jlong a0, jobject a1)
{
    FORWARD_VOID("StubADMJAuthoriz", "modifyAuth", "(LADMJAuthoriz;JLADMJAuthoriz;)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJBndl_InitComponentsList(JNIEnv *env, jobject self, jlong a0)
{
    FORWARD_VOID("StubADMJBndl", "InitComponentsList", "(LADMJBndl;J)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJBndl_GetNextComponent(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJBndl", "GetNextComponent", "(LADMJBndl;LADMJVPrd;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJBndl_Delete(JNIEnv *env, jobject self, jlong a0, jstring a1)
{
    FORWARD_VOID("StubADMJBndl", "Delete", "(LADMJBndl;JLjava/lang/String;)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJFltr_ClearAll(JNIEnv *env, jobject self, jint a0)
{
    FORWARD_VOID("StubADMJFltr", "ClearAll", "(LADMJFltr;I)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJFltr_Insert(JNIEnv *env, jobject self, jstring a0, jint a1)
{
    FORWARD_VOID("StubADMJFltr", "Insert", "(LADMJFltr;Ljava/lang/String;I)V", self, a0, a1);
}

JNIEXPORT jlong JNICALL Java_ADMJFltr_QueryAll(JNIEnv *env, jobject self, jint a0)
{
    FORWARD_LONG("StubADMJFltr", "QueryAll", "(LADMJFltr;I)J", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJFltr_SetActiveLic(JNIEnv *env, jobject self, jint a0)
{
    FORWARD_VOID("StubADMJFltr", "SetActiveLic", "(LADMJFltr;I)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJFltr_InitFltrSvrList(JNIEnv *env, jobject self, jint a0, jlong a1)
{
    FORWARD_VOID("StubADMJFltr", "InitFltrSvrList", "(LADMJFltr;IJ)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJFltr_GetNextFltrSvr(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJFltr", "GetNextFltrSvr", "(LADMJFltr;LADMJSvr;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJFltr_InitFltrUsrList(JNIEnv *env, jobject self, jint a0)
{
    FORWARD_VOID("StubADMJFltr", "InitFltrUsrList", "(LADMJFltr;I)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJFltr_GetNextFltrUsr(JNIEnv *env, jobject self, jobject a0, jint a1)
{
    FORWARD_VOID("StubADMJFltr", "GetNextFltrUsr", "(LADMJFltr;LADMJUsr;I)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJFltr_InitFltrVndList(JNIEnv *env, jobject self, jint a0)
{
    FORWARD_VOID("StubADMJFltr", "InitFltrVndList", "(LADMJFltr;I)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJFltr_GetNextFltrVnd(JNIEnv *env, jobject self, jobject a0, jint a1)
{
    FORWARD_VOID("StubADMJFltr", "GetNextFltrVnd", "(LADMJFltr;LADMJVnd;I)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJFltr_WriteServersTypeToINI(JNIEnv *env, jobject self, jint a0, jint a1)
{
    FORWARD_VOID("StubADMJFltr", "WriteServersTypeToINI", "(LADMJFltr;II)V", self, a0, a1);
}

JNIEXPORT jboolean JNICALL Java_ADMJLic_GetAnnotationComponents(JNIEnv *env, jobject self, jlong a0, jobject a1)
{
    FORWARD_BOOLEAN("StubADMJLic", "GetAnnotationComponents", "(LADMJLic;JLjava/util/Vector;)Z", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJLicC_getAuthorizationsList(JNIEnv *env, jobject self, jlong a0, jobject a1)
{
    FORWARD_VOID("StubADMJLicC", "getAuthorizationsList", "(LADMJLicC;JLjava/util/Vector;)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJLicC_addAuth(JNIEnv *env, jobject self, jlong a0, jobject a1)
{
    FORWARD_VOID("StubADMJLicC", "addAuth", "(LADMJLicC;JLADMJAuthoriz;)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJLicC_deleteAuth(JNIEnv *env, jobject self, jlong a0, jlong a1)
{
    FORWARD_VOID("StubADMJLicC", "deleteAuth", "(LADMJLicC;JJ)V", self, a0, a1);
}

JNIEXPORT jobject JNICALL Java_ADMJLicC_GetCluster(JNIEnv *env, jobject self, jlong a0)
{
    FORWARD_OBJECT("StubADMJLicC", "GetCluster", "(LADMJLicC;J)LADMJClst;", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJLicC_RefreshLicense(JNIEnv *env, jobject self, jobject a0, jlong a1)
{
    FORWARD_VOID("StubADMJLicC", "RefreshLicense", "(LADMJLicC;LADMJLicC;J)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJLicD_RefreshLicense(JNIEnv *env, jobject self, jobject a0, jlong a1)
{
    FORWARD_VOID("StubADMJLicD", "RefreshLicense", "(LADMJLicD;LADMJLicD;J)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJLicP_RefreshLicense(JNIEnv *env, jobject self, jobject a0, jlong a1)
{
    FORWARD_VOID("StubADMJLicP", "RefreshLicense", "(LADMJLicP;LADMJLicP;J)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJLicU_RefreshLicense(JNIEnv *env, jobject self, jobject a0, jlong a1)
{
    FORWARD_VOID("StubADMJLicU", "RefreshLicense", "(LADMJLicU;LADMJLicU;J)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJSnap_InitServersList(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubADMJSnap", "InitServersList", "(LADMJSnap;)V", self);
}

JNIEXPORT void JNICALL Java_ADMJSnap_GetNextServer(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJSnap", "GetNextServer", "(LADMJSnap;LADMJSvr;)V", self, a0);
}

JNIEXPORT jint JNICALL Java_ADMJSnap_HalCreate(JNIEnv *env, jobject self, jstring a0, jstring a1, jint a2)
{
    FORWARD_INT("StubADMJSnap", "HalCreate", "(LADMJSnap;Ljava/lang/String;Ljava/lang/String;I)I", self, a0, a1, a2);
}

JNIEXPORT void JNICALL Java_ADMJSnap_HalJoin(JNIEnv *env, jobject self, jstring a0, jstring a1, jstring a2, jboolean a3)
{
    FORWARD_VOID("StubADMJSnap", "HalJoin", "(LADMJSnap;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V", self, a0, a1, a2, a3);
}

JNIEXPORT void JNICALL Java_ADMJSnap_HalLeave(JNIEnv *env, jobject self, jstring a0, jstring a1)
{
    FORWARD_VOID("StubADMJSnap", "HalLeave", "(LADMJSnap;Ljava/lang/String;Ljava/lang/String;)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJSnap_InitClustersList(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubADMJSnap", "InitClustersList", "(LADMJSnap;)V", self);
}

JNIEXPORT void JNICALL Java_ADMJSnap_GetNextCluster(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJSnap", "GetNextCluster", "(LADMJSnap;LADMJClst;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJSnap_InitHalList(JNIEnv *env, jobject self, jint a0, jstring a1, jlong a2, jlong a3)
{
    FORWARD_VOID("StubADMJSnap", "InitHalList", "(LADMJSnap;ILjava/lang/String;JJ)V", self, a0, a1, a2, a3);
}

JNIEXPORT void JNICALL Java_ADMJSnap_GetNextHalMemb__LADMJHost_2(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJSnap", "GetNextHalMemb", "(LADMJSnap;LADMJHost;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJSnap_GetNextHalMemb__LADMJSvr_2(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJSnap", "GetNextHalMemb", "(LADMJSnap;LADMJSvr;)V", self, a0);
}

JNIEXPORT jstring JNICALL Java_ADMJSnap_CRPServerName(JNIEnv *env, jobject self)
{
    FORWARD_OBJECT("StubADMJSnap", "CRPServerName", "(LADMJSnap;)Ljava/lang/String;", self);
}

JNIEXPORT void JNICALL Java_ADMJSvr_modifyServer(JNIEnv *env, jobject self, jlong a0, jobject a1)
{
    FORWARD_VOID("StubADMJSvr", "modifyServer", "(LADMJSvr;JLADMJSvr;)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_InitLicensesList(JNIEnv *env, jobject self, jlong a0, jboolean a1)
{
    FORWARD_VOID("StubADMJVPrd", "InitLicensesList", "(LADMJVPrd;JZ)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_GetNextLicense__LADMJLicD_2(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJVPrd", "GetNextLicense", "(LADMJVPrd;LADMJLicD;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_GetNextLicense__LADMJLicC_2(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJVPrd", "GetNextLicense", "(LADMJVPrd;LADMJLicC;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_GetNextLicense__LADMJLicP_2(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJVPrd", "GetNextLicense", "(LADMJVPrd;LADMJLicP;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_GetNextLicense__LADMJLicU_2(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJVPrd", "GetNextLicense", "(LADMJVPrd;LADMJLicU;)V", self, a0);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_LicensesOf(JNIEnv *env, jobject self, jlong a0, jint a1, jbyte a2)
{
    FORWARD_INT("StubADMJVPrd", "LicensesOf", "(LADMJVPrd;JIB)I", self, a0, a1, a2);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_NumLicensesOf(JNIEnv *env, jobject self, jlong a0, jint a1, jbyte a2)
{
    FORWARD_INT("StubADMJVPrd", "NumLicensesOf", "(LADMJVPrd;JIB)I", self, a0, a1, a2);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_LicensesEnrolledOf(JNIEnv *env, jobject self, jlong a0, jint a1)
{
    FORWARD_INT("StubADMJVPrd", "LicensesEnrolledOf", "(LADMJVPrd;JI)I", self, a0, a1);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_UsersOf(JNIEnv *env, jobject self, jlong a0, jint a1)
{
    FORWARD_INT("StubADMJVPrd", "UsersOf", "(LADMJVPrd;JI)I", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_removeFromDB(JNIEnv *env, jobject self, jlong a0, jlong a1, jint a2, jstring a3)
{
    FORWARD_VOID("StubADMJVPrd", "removeFromDB", "(LADMJVPrd;JJILjava/lang/String;)V", self, a0, a1, a2, a3);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_ClearPerClient(JNIEnv *env, jobject self, jlong a0)
{
    FORWARD_VOID("StubADMJVPrd", "ClearPerClient", "(LADMJVPrd;J)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_UpdateDB(JNIEnv *env, jobject self, jlong a0, jint a1, jlong a2, jboolean a3, jboolean a4, jboolean a5, jboolean a6, jboolean a7, jboolean a8, jboolean a9, jint a10, jint a11, jint a12, jlong a13, jstring a14, jstring a15, jstring a16, jint a17, jlong a18, jstring a19, jint a20)
{
    FORWARD_VOID("StubADMJVPrd", "UpdateDB", "(LADMJVPrd;JIJZZZZZZZIIIJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;IJLjava/lang/String;I)V", self, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20);
}

JNIEXPORT jfloat JNICALL Java_ADMJVPrd_LicensesInUseOf(JNIEnv *env, jobject self, jlong a0, jint a1)
{
    FORWARD_FLOAT("StubADMJVPrd", "LicensesInUseOf", "(LADMJVPrd;JI)F", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_SelectServer(JNIEnv *env, jobject self, jlong a0, jobject a1)
{
    FORWARD_VOID("StubADMJVPrd", "SelectServer", "(LADMJVPrd;JLADMJSvr;)V", self, a0, a1);
}

JNIEXPORT jfloat JNICALL Java_ADMJVPrd_LicensesSoftStopInUseOf(JNIEnv *env, jobject self, jlong a0, jint a1)
{
    FORWARD_FLOAT("StubADMJVPrd", "LicensesSoftStopInUseOf", "(LADMJVPrd;JI)F", self, a0, a1);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_LicensesReservedOf(JNIEnv *env, jobject self, jlong a0, jint a1)
{
    FORWARD_INT("StubADMJVPrd", "LicensesReservedOf", "(LADMJVPrd;JI)I", self, a0, a1);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_LicensesQueuedOf(JNIEnv *env, jobject self, jlong a0, jint a1)
{
    FORWARD_INT("StubADMJVPrd", "LicensesQueuedOf", "(LADMJVPrd;JI)I", self, a0, a1);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_LicensesDistributableOf(JNIEnv *env, jobject self, jlong a0, jint a1)
{
    FORWARD_INT("StubADMJVPrd", "LicensesDistributableOf", "(LADMJVPrd;JI)I", self, a0, a1);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_ClientsOf(JNIEnv *env, jobject self, jlong a0, jint a1, jlong a2)
{
    FORWARD_INT("StubADMJVPrd", "ClientsOf", "(LADMJVPrd;JIJ)I", self, a0, a1, a2);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_GetNextClient(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJVPrd", "GetNextClient", "(LADMJVPrd;LADMJUsr;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_QueryTransClients(JNIEnv *env, jobject self, jlong a0, jlong a1)
{
    FORWARD_VOID("StubADMJVPrd", "QueryTransClients", "(LADMJVPrd;JJ)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_DeleteTransClient(JNIEnv *env, jobject self, jlong a0, jlong a1)
{
    FORWARD_VOID("StubADMJVPrd", "DeleteTransClient", "(LADMJVPrd;JJ)V", self, a0, a1);
}

JNIEXPORT jobject JNICALL Java_ADMJVPrd_Distribute(JNIEnv *env, jobject self, jlong a0, jlong a1, jlong a2, jint a3, jint a4, jint a5, jstring a6)
{
    FORWARD_OBJECT("StubADMJVPrd", "Distribute", "(LADMJVPrd;JJJIIILjava/lang/String;)LADMJVPrd;", self, a0, a1, a2, a3, a4, a5, a6);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_InitUsersList(JNIEnv *env, jobject self, jlong a0, jint a1, jlong a2)
{
    FORWARD_VOID("StubADMJVPrd", "InitUsersList", "(LADMJVPrd;JIJ)V", self, a0, a1, a2);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_GetNextUser(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJVPrd", "GetNextUser", "(LADMJVPrd;LADMJUsr;)V", self, a0);
}

JNIEXPORT jboolean JNICALL Java_ADMJVPrd_RegisteredProduct(JNIEnv *env, jobject self, jlong a0)
{
    FORWARD_BOOLEAN("StubADMJVPrd", "RegisteredProduct", "(LADMJVPrd;J)Z", self, a0);
}

JNIEXPORT jboolean JNICALL Java_ADMJVPrd_IsNodelockedWithoutCapacity(JNIEnv *env, jobject self, jlong a0)
{
    FORWARD_BOOLEAN("StubADMJVPrd", "IsNodelockedWithoutCapacity", "(LADMJVPrd;J)Z", self, a0);
}

JNIEXPORT jint JNICALL Java_ADMJVPrd_SimpleLicensesOnServer(JNIEnv *env, jobject self, jlong a0, jlong a1)
{
    FORWARD_INT("StubADMJVPrd", "SimpleLicensesOnServer", "(LADMJVPrd;JJ)I", self, a0, a1);
}

JNIEXPORT jboolean JNICALL Java_ADMJVPrd_CheckCustomerManagedValues(JNIEnv *env, jobject self, jlong a0, jint a1, jint a2, jobject a3)
{
    FORWARD_BOOLEAN("StubADMJVPrd", "CheckCustomerManagedValues", "(LADMJVPrd;JIILjava/util/Vector;)Z", self, a0, a1, a2, a3);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_CleanupStaleLicenses(JNIEnv *env, jobject self, jlong a0)
{
    FORWARD_VOID("StubADMJVPrd", "CleanupStaleLicenses", "(LADMJVPrd;J)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJVPrd_Refresh(JNIEnv *env, jobject self, jobject a0, jlong a1)
{
    FORWARD_VOID("StubADMJVPrd", "Refresh", "(LADMJVPrd;LADMJVPrd;J)V", self, a0, a1);
}

JNIEXPORT void JNICALL Java_ADMJView_InitProductsList(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubADMJView", "InitProductsList", "(LADMJView;)V", self);
}

JNIEXPORT void JNICALL Java_ADMJView_GetNextProduct(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJView", "GetNextProduct", "(LADMJView;LADMJVPrd;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJView_InitBundlesList(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubADMJView", "InitBundlesList", "(LADMJView;)V", self);
}

JNIEXPORT void JNICALL Java_ADMJView_GetNextBundle(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJView", "GetNextBundle", "(LADMJView;LADMJBndl;)V", self, a0);
}

JNIEXPORT void JNICALL Java_ADMJView_addToDB(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubADMJView", "addToDB", "(LADMJView;LADMJVPrd;)V", self, a0);
}

JNIEXPORT jobject JNICALL Java_ADMJView_SetProductToAdd(JNIEnv *env, jobject self, jstring a0, jstring a1, jstring a2, jstring a3, jstring a4, jstring a5, jstring a6, jstring a7, jstring a8, jstring a9, jint a10, jint a11)
{
    FORWARD_OBJECT("StubADMJView", "SetProductToAdd", "(LADMJView;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;II)LADMJVPrd;", self, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
}

JNIEXPORT void JNICALL Java_ADMJView_UpdateProductToAdd(JNIEnv *env, jobject self, jint a0, jstring a1, jstring a2, jstring a3, jstring a4, jstring a5)
{
    FORWARD_VOID("StubADMJView", "UpdateProductToAdd", "(LADMJView;ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", self, a0, a1, a2, a3, a4, a5);
}

JNIEXPORT void JNICALL Java_BltWindow_CreateReport(JNIEnv *env, jobject self, jint a0, jstring a1, jint a2, jlong a3, jlong a4)
{
    FORWARD_VOID("StubBltWindow", "CreateReport", "(LBltWindow;ILjava/lang/String;IJJ)V", self, a0, a1, a2, a3, a4);
}

JNIEXPORT void JNICALL Java_BltWindow_DeleteReport(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubBltWindow", "DeleteReport", "(LBltWindow;)V", self);
}

JNIEXPORT void JNICALL Java_BltWindow_SetReportOutputFile(JNIEnv *env, jobject self, jstring a0)
{
    FORWARD_VOID("StubBltWindow", "SetReportOutputFile", "(LBltWindow;Ljava/lang/String;)V", self, a0);
}

JNIEXPORT void JNICALL Java_BltWindow_WriteReportToFile(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubBltWindow", "WriteReportToFile", "(LBltWindow;)V", self);
}

JNIEXPORT void JNICALL Java_BltWindow_ReportPage(JNIEnv *env, jobject self, jobject a0, jint a1)
{
    FORWARD_VOID("StubBltWindow", "ReportPage", "(LBltWindow;Ljava/util/Vector;I)V", self, a0, a1);
}

JNIEXPORT jint JNICALL Java_BltWindow_ReportPages(JNIEnv *env, jobject self)
{
    FORWARD_INT("StubBltWindow", "ReportPages", "(LBltWindow;)I", self);
}

JNIEXPORT jstring JNICALL Java_BltWindow_GetNodeName(JNIEnv *env, jobject self)
{
    FORWARD_OBJECT("StubBltWindow", "GetNodeName", "(LBltWindow;)Ljava/lang/String;", self);
}

JNIEXPORT jboolean JNICALL Java_BltWindow_IsMainUser(JNIEnv *env, jobject self)
{
    FORWARD_BOOLEAN("StubBltWindow", "IsMainUser", "(LBltWindow;)Z", self);
}

JNIEXPORT jstring JNICALL Java_BltWindow_GetCustomerInformation(JNIEnv *env, jobject self)
{
    FORWARD_OBJECT("StubBltWindow", "GetCustomerInformation", "(LBltWindow;)Ljava/lang/String;", self);
}

JNIEXPORT jint JNICALL Java_BltWindow_ServersType(JNIEnv *env, jobject self)
{
    FORWARD_INT("StubBltWindow", "ServersType", "(LBltWindow;)I", self);
}

JNIEXPORT jstring JNICALL Java_BltWindow_GetConfigurationPath(JNIEnv *env, jclass self)
{
    FORWARD_OBJECT("StubBltWindow", "GetConfigurationPath", "()Ljava/lang/String;");
}

JNIEXPORT void JNICALL Java_BltWindow_InsertFltrPrd(JNIEnv *env, jobject self, jlong a0, jboolean a1)
{
    FORWARD_VOID("StubBltWindow", "InsertFltrPrd", "(LBltWindow;JZ)V", self, a0, a1);
}

JNIEXPORT jint JNICALL Java_BltWindow_Threshold(JNIEnv *env, jobject self)
{
    FORWARD_INT("StubBltWindow", "Threshold", "(LBltWindow;)I", self);
}

JNIEXPORT jboolean JNICALL Java_BltWindow_ThresholdLog(JNIEnv *env, jobject self)
{
    FORWARD_BOOLEAN("StubBltWindow", "ThresholdLog", "(LBltWindow;)Z", self);
}

JNIEXPORT void JNICALL Java_BltWindow_setThreshold(JNIEnv *env, jobject self, jint a0)
{
    FORWARD_VOID("StubBltWindow", "setThreshold", "(LBltWindow;I)V", self, a0);
}

JNIEXPORT void JNICALL Java_BltWindow_setThresholdLog(JNIEnv *env, jobject self, jboolean a0)
{
    FORWARD_VOID("StubBltWindow", "setThresholdLog", "(LBltWindow;Z)V", self, a0);
}

JNIEXPORT jint JNICALL Java_BltWindow_RefreshFrequency(JNIEnv *env, jobject self)
{
    FORWARD_INT("StubBltWindow", "RefreshFrequency", "(LBltWindow;)I", self);
}

JNIEXPORT jboolean JNICALL Java_BltWindow_RefreshAuto(JNIEnv *env, jobject self)
{
    FORWARD_BOOLEAN("StubBltWindow", "RefreshAuto", "(LBltWindow;)Z", self);
}

JNIEXPORT void JNICALL Java_BltWindow_SetRefreshFrequency(JNIEnv *env, jobject self, jint a0)
{
    FORWARD_VOID("StubBltWindow", "SetRefreshFrequency", "(LBltWindow;I)V", self, a0);
}

JNIEXPORT void JNICALL Java_BltWindow_SetRefreshAuto(JNIEnv *env, jobject self, jboolean a0)
{
    FORWARD_VOID("StubBltWindow", "SetRefreshAuto", "(LBltWindow;Z)V", self, a0);
}

JNIEXPORT void JNICALL Java_BltWindow_SavePosition(JNIEnv *env, jobject self, jint a0, jint a1, jint a2, jint a3)
{
    FORWARD_VOID("StubBltWindow", "SavePosition", "(LBltWindow;IIII)V", self, a0, a1, a2, a3);
}

JNIEXPORT jboolean JNICALL Java_BltWindow_RestoreFramePosition(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_BOOLEAN("StubBltWindow", "RestoreFramePosition", "(LBltWindow;LFramePoint;)Z", self, a0);
}

JNIEXPORT void JNICALL Java_BltWindow_RefreshProducts(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubBltWindow", "RefreshProducts", "(LBltWindow;)V", self);
}

/* The configuration notebook (002_part): CFGJApp and the name service CFGJNsi. */
JNIEXPORT jstring JNICALL Java_CFGJApp_GetIniFilePath(JNIEnv *env, jclass self, jint a0)
{
    FORWARD_OBJECT("StubCFGJApp", "GetIniFilePath", "(I)Ljava/lang/String;", a0);
}

JNIEXPORT void JNICALL Java_CFGJApp_GetGroupNameList(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubCFGJApp", "GetGroupNameList", "(LCFGJApp;LGroupName;)V", self, a0);
}

JNIEXPORT void JNICALL Java_CFGJNsi_InitNCSCells(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubCFGJNsi", "InitNCSCells", "(LCFGJNsi;)V", self);
}

JNIEXPORT void JNICALL Java_CFGJNsi_InitNCSCellsList(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubCFGJNsi", "InitNCSCellsList", "(LCFGJNsi;)V", self);
}

JNIEXPORT void JNICALL Java_CFGJNsi_GetNextNCSCell(JNIEnv *env, jobject self, jobject a0)
{
    FORWARD_VOID("StubCFGJNsi", "GetNextNCSCell", "(LCFGJNsi;LCFGJCell;)V", self, a0);
}

JNIEXPORT jboolean JNICALL Java_CFGJNsi_HasGlb_1siteTxtFile(JNIEnv *env, jobject self)
{
    FORWARD_BOOLEAN("StubCFGJNsi", "HasGlb_siteTxtFile", "(LCFGJNsi;)Z", self);
}

JNIEXPORT jint JNICALL Java_CFGJNsi_UseGlb_1siteTxtFile(JNIEnv *env, jobject self)
{
    FORWARD_INT("StubCFGJNsi", "UseGlb_siteTxtFile", "(LCFGJNsi;)I", self);
}

JNIEXPORT void JNICALL Java_CFGJNsi_SetUseGlb_1siteTxtFile(JNIEnv *env, jobject self, jint a0)
{
    FORWARD_VOID("StubCFGJNsi", "SetUseGlb_siteTxtFile", "(LCFGJNsi;I)V", self, a0);
}

JNIEXPORT void JNICALL Java_CFGJNsi_DeleteGlb_1siteTxtFile(JNIEnv *env, jobject self)
{
    FORWARD_VOID("StubCFGJNsi", "DeleteGlb_siteTxtFile", "(LCFGJNsi;)V", self);
}

JNIEXPORT jstring JNICALL Java_CFGJNsi_Glb_1SiteTxtFile(JNIEnv *env, jobject self)
{
    FORWARD_OBJECT("StubCFGJNsi", "Glb_SiteTxtFile", "(LCFGJNsi;)Ljava/lang/String;", self);
}

JNIEXPORT jstring JNICALL Java_CFGJNsi_GenerateUUID(JNIEnv *env, jobject self)
{
    FORWARD_OBJECT("StubCFGJNsi", "GenerateUUID", "(LCFGJNsi;)Ljava/lang/String;", self);
}

JNIEXPORT void JNICALL Java_CFGJNsi_Configure(JNIEnv *env, jobject self, jstring a0)
{
    FORWARD_VOID("StubCFGJNsi", "Configure", "(LCFGJNsi;Ljava/lang/String;)V", self, a0);
}
