package com.example.gnsbase.base

/** What a response may grant besides its data; nothing in the app reads its fields yet. */
class Reward
