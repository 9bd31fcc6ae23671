// Placeholder for the client-core bundle. The JNI stand-in (stubs/native) does not run it: it hands
// each message to the stand-in core (stubs/app/zenvirex/standin). Shaped as the bundle would be.
module.exports = function (backendBaseUri, auditlogBaseUri, registerListener, sendMessage, sendExceptionMessage,
                           testMode, clientType, clientVersion, clientInfo) {
  registerListener(function (meta, msg) {
    sendExceptionMessage(meta, JSON.stringify({ name: 'BridgeError', stack: null, grpcStatus: null, code: null,
      short: 'placeholder bundle', userTitle: null, userDetail: null, requestId: null }));
  });
};
