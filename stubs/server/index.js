// Stand-in for the app's log server: parse-server on this machine's PostgreSQL (start.sh),
// the uploaded files kept on disk under ./files.
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

ParseServer.startApp({
  appId: 'tvplayer',
  clientKey: 'tvplayer-client',
  masterKey: 'tvplayer-master',
  databaseURI: 'postgres://postgres@127.0.0.1:5433/postgres',
  host: '127.0.0.1',
  port: 1337,
  mountPath: '/parse',
  serverURL: 'http://127.0.0.1:1337/parse',
  filesAdapter: new FSFilesAdapter(),
  // the app uploads its log file and creates the Log class with no user logged in
  fileUpload: { enableForPublic: true },
  allowClientClassCreation: true,
});
