package app.flow
