-- Reference data of the app's server, with fixed objectIds (the app names payment methods and
-- compliments by them). Run by start.sh after the classes exist; safe to run again.
INSERT INTO "FormaPagamento" ("objectId", nome, "createdAt", "updatedAt") VALUES
  ('cash', 'Dinheiro', now(), now()),
  ('card', 'Cartão', now(), now()),
  ('pix', 'Pix', now(), now())
ON CONFLICT DO NOTHING;

-- Compliments: about the driver, the vehicle or the helmet, offered between min and max stars
INSERT INTO "Elogio" ("objectId", chave, alvo, "notaMinima", "notaMaxima", "createdAt", "updatedAt") VALUES
  ('friendly', 'friendly', 'driver', 4, 5, now(), now()),
  ('safe', 'safe', 'driver', 4, 5, now(), now()),
  ('rude', 'rude', 'driver', 1, 2, now(), now()),
  ('clean', 'clean', 'vehicle', 4, 5, now(), now()),
  ('dirty', 'dirty', 'vehicle', 1, 2, now(), now()),
  ('helmet', 'helmet', 'helmet', 4, 5, now(), now())
ON CONFLICT DO NOTHING;
