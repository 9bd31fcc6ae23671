// Placeholder for the client-core bundle, which cannot be had; the stand-in core in stubs/ answers instead.
module.exports = function () {};
