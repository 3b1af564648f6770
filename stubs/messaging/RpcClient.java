// Stand-in for Firebase Messaging's GmsRpc (firebase-messaging), which is not available here.
package messaging;

public class RpcClient {
}
