// Cloud code of the app's Parse backend on this machine: the functions the app calls.
const jwt = require('jsonwebtoken');
const fleetEngine = require('./fleet-engine.json');

// A token for one trip of the journey-sharing SDK, signed with the server's key. Its lifetime is
// the "fleetTokenLifetimeSeconds" of the Parse Config when set there, else fleet-engine.json's.
Parse.Cloud.define('fleetEngineAuth', async (request) => {
  const tripId = request.params.tripId;
  if (typeof tripId !== 'string' || tripId.length === 0) {
    throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'tripId is required');
  }
  const response = await fetch(`${Parse.serverURL}/config`, {
    headers: { 'X-Parse-Application-Id': Parse.applicationId, 'X-Parse-Master-Key': Parse.masterKey },
  });
  const { params } = await response.json();
  const lifetime = Number(params.fleetTokenLifetimeSeconds || fleetEngine.tokenLifetimeSeconds);
  const exp = Math.floor(Date.now() / 1000) + lifetime;
  const token = jwt.sign({ tripId, exp }, fleetEngine.tokenSecret, { algorithm: 'HS256' });
  return { token, exp };
});
