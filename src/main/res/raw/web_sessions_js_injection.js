// Stand-in injection script: the SDK replaces the two placeholders with the session sampling
// value and the current time; the script only records them on the page and does nothing else.
(function () {
  window.dxaWebSessionSampling = { value: %%%%%, time: @@@@@ };
})();
