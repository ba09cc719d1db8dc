(function() {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var sendQueue = [];
    var handlers = {};
    var callbacks = {};
    var uniqueId = 1;
    var defaultHandler;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            callbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        sendQueue.push(message);
        frame.src = 'yy://__QUEUE_MESSAGE__/';
    }

    window.WebViewJavascriptBridge = {
        init: function(handler) {
            defaultHandler = handler;
        },
        send: function(data, responseCallback) {
            doSend({ data: data }, responseCallback);
        },
        registerHandler: function(name, handler) {
            handlers[name] = handler;
        },
        _fetchQueue: function() {
            var queue = JSON.stringify(sendQueue);
            sendQueue = [];
            frame.src = 'yy://return/_fetchQueue/' + encodeURIComponent(queue);
        },
        _handleMessageFromNative: function(json) {
            var message = JSON.parse(json);
            if (message.responseId) {
                var callback = callbacks[message.responseId];
                delete callbacks[message.responseId];
                if (callback) {
                    callback(message.responseData);
                }
                return;
            }
            var respond = function(data) {
                if (message.callbackId) {
                    doSend({ responseId: message.callbackId, responseData: data });
                }
            };
            var handler = handlers[message.handlerName] || defaultHandler;
            if (handler) {
                handler(message.data, respond);
            }
        }
    };
    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    readyEvent.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(readyEvent);
})();
